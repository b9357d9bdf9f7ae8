package io.brarilio.exchange.module.common.server.list.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An API server the app can use: the built-in ones (id 0 release, 1 debug, 3 the developers' and the user's own) and
 * those the user adds. A row of the Server table of server.db; _id is its row, kept in a copy so that the copy updates it.
 */
public class Server implements Parcelable {
    private long _id;
    private int serverId;
    private String serverName;
    private String serverAddress;

    public Server() {
    }

    protected Server(Parcel in) {
        _id = in.readLong();
        serverId = in.readInt();
        serverName = in.readString();
        serverAddress = in.readString();
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(serverId);
        dest.writeString(serverName);
        dest.writeString(serverAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };
}
