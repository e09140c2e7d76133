// Stand-in for the Sobot customer-service SDK's Information (com.sobot.chat.api.model), which no registry
// serves: who the chat is opened for. Only the members CustomerServiceHelper sets.
package com.sobot.chat.api.model;

public class Information {
    private String partnerid;
    private String user_nick;
    private String user_tels;
    private String face;

    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public String getUser_nick() { return user_nick; }
    public void setUser_nick(String user_nick) { this.user_nick = user_nick; }
    public String getUser_tels() { return user_tels; }
    public void setUser_tels(String user_tels) { this.user_tels = user_tels; }
    public String getFace() { return face; }
    public void setFace(String face) { this.face = face; }
}
