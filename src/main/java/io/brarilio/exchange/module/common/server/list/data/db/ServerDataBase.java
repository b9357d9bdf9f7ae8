/*
 * Defines the local SQLite store for server entries by passing the file name server.db, schema
 * version 1 and the Server model class to the SQLiteATDataBase constructor.
 */
package io.brarilio.exchange.module.common.server.list.data.db;

import android.content.Context;

import com.github.talmetra.sqliteat.SQLiteATDataBase;

import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

public class ServerDataBase extends SQLiteATDataBase{

    private static final String NAME = "server.db";
    private static final int VERSION = 1;
    private static final Class<?>[] models = new Class[]{
            Server.class
    };

    public ServerDataBase(Context context) {
        super(context, NAME, VERSION, models);
    }
}
