/*
 * Holds the string constants the app shares. Most are the keys under which it stores its session,
 * user, device, language, location, referral, points and screen-flow state. The rest are the event
 * type and button names logged for analytics taps. Each key's stored string, not its field name,
 * is what ends up in storage, so changing a value would leave data saved under the old string
 * unreadable.
 */
package com.welneVio.welnevio.Utils;

/** The keys the app keeps its state under (in the PREF_NAME preferences file) and event names. */
public class Constants {

    /**
     * Name of the shared preferences file. Renaming it would leave every value saved under the old
     * name behind.
     */
    public static final String PREF_NAME = "welnevio_prefs";

    /**
     * Each value below is spelled exactly as its field name, odd capitalisation included. Code
     * elsewhere must use these fields rather than retyping the strings, or reads and writes will
     * miss each other.
     */
    public static final String AVAILABLEPOINTS = "AVAILABLEPOINTS";
    public static final String ApiKEY = "ApiKEY";
    public static final String Back_Button_Move = "Back_Button_Move";
    public static final String CUSST_ID = "CUSST_ID";
    public static final String DeviceID = "DeviceID";
    public static final String DraftID = "DraftID";
    public static final String Event_Status = "Event_Status";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String HOME_SCREEN = "HOME_SCREEN";
    public static final String IS_LANGUAGE_SELECTED = "IS_LANGUAGE_SELECTED";
    public static final String Lang = "Lang";
    public static final String LanguageID = "LanguageID";
    public static final String MOVE_NEXT_SCREEN = "MOVE_NEXT_SCREEN";
    public static final String PAN_CARD_STATUS = "PAN_CARD_STATUS";
    public static final String REDEEMPOINTS = "REDEEMPOINTS";
    public static final String REFERAL_LINK = "REFERAL_LINK";
    public static final String REFERAL_LINK2 = "REFERAL_LINK2";
    public static final String REFERRER_POST = "REFERRER_POST";
    public static final String Selected_Distric_Name = "Selected_Distric_Name";
    public static final String Selected_Distric_Name1 = "Selected_Distric_Name1";
    public static final String Selected_Phone_Number = "Selected_Phone_Number";
    public static final String Show_Animation = "Show_Animation";
    public static final String StateID = "StateID";
    public static final String State_Name = "State_Name";
    public static final String StaticDataApi = "StaticDataApi";
    public static final String USER_ID = "USER_ID";
    public static final String USER_SESSION_ID = "USER_SESSION_ID";
    public static final String Version_ID = "Version_ID";
    public static final String isUnreadPostsSelected = "isUnreadPostsSelected";
    public static final String is_login = "is_login";

    /**
     * Event type logged for button taps. The button_name_ values below say which button was
     * tapped.
     */
    public static final String type_firebase_button = "button_click";
    public static final String button_name_category = "category";
    public static final String button_name_home = "home";
    public static final String button_name_local = "local";
    public static final String button_name_myfeed = "my_feed";
    public static final String button_name_post = "post";
    public static final String button_name_profile = "profile";
}
