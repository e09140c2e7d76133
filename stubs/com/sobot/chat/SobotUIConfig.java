// Stand-in for the Sobot customer-service SDK's SobotUIConfig (com.sobot.chat), which no registry
// serves: the colour resources and switches the app sets for the chat screen's look.
package com.sobot.chat;

public class SobotUIConfig {
    public static int sobot_titleTextColor;
    public static int sobot_titleBgColor;
    public static int sobot_chat_left_textColor;
    public static int sobot_chat_left_link_textColor;
    public static int sobot_chat_left_bgColor;
    public static int sobot_chat_right_bgColor;
    public static int sobot_chat_right_textColor;
    public static int sobot_chat_right_link_textColor;
    public static int sobot_chat_file_bgColor;
    public static boolean sobot_title_right_menu2_display;
}
