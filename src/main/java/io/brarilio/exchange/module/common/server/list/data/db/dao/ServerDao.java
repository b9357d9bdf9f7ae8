/*
 * Data-access object for Server rows. It inherits its operations from BaseDAO and is bound to the
 * table named after Server's simple class name, "Server".
 */
package io.brarilio.exchange.module.common.server.list.data.db.dao;

import com.github.talmetra.sqliteat.BaseDAO;
import com.github.talmetra.sqliteat.SQLiteATDataBase;

import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

public class ServerDao extends BaseDAO<Server> {

    private static final String TABLE_NAME = Server.class.getSimpleName();

    public ServerDao(SQLiteATDataBase db) {
        super(db, TABLE_NAME);
    }

}
