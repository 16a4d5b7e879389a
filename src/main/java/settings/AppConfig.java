/*
 * Keeps the app's settings as shared constants, each pairing a SharedPreferences key with a string
 * default. Every read goes to the private "settings" file afresh, so a value committed elsewhere
 * is seen at once. getBoolean and getColor parse the same stored string, and clearing the file
 * puts every setting back on its default.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.bratatix.tpvand2.Tpvand2Application;

/**
 * One setting of the app: its key in the app's SharedPreferences and the default used while
 * nothing is stored under it.
 */
public class AppConfig {
    public static final AppConfig allowCambioInicialEdit = new AppConfig("allowCambioInicialEdit", "true");
    public static final AppConfig activationCode = new AppConfig("activationCode", "");
    public static final AppConfig textColor = new AppConfig("textColor", "#000000");
    public static final AppConfig backgroundColor = new AppConfig("backgroundColor", "#FFFFFF");
    public static final AppConfig useCitas = new AppConfig("useCitas", "false");
    public static final AppConfig buttonTheme = new AppConfig("buttonTheme", "1");
    public static final AppConfig buttonColor = new AppConfig("buttonColor", "#DDDDDD");
    /** The sync command; empty means no sync. */
    public static final AppConfig syncCommand = new AppConfig("syncCommand", "");
    public static final AppConfig reservasEnabled = new AppConfig("reservasEnabled", "true");
    public static final AppConfig showAlbcpra = new AppConfig("showAlbcpra", "true");
    public static final AppConfig dbUrl = new AppConfig("dbUrl", "jdbc:mariadb://localhost:3306/tpv");
    public static final AppConfig dbUser = new AppConfig("dbUser", "root");
    public static final AppConfig dbPassword = new AppConfig("dbPassword", "");
    /** The secondary connection; defaults to dbUrl. */
    public static final AppConfig dbUrl2 = new AppConfig("dbUrl2", null);

    public final String key;
    final String defaultValue;

    AppConfig(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static SharedPreferences prefs() {
        // Fetched from the application singleton on each call, so the application must exist
        // before any setting is read.
        return Tpvand2Application.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getString() {
        // Only dbUrl2 has a null default; its fallback reads dbUrl, whose default is non-null, so
        // the lookup stops there. A stored value wins over either default.
        return prefs().getString(key, defaultValue == null ? dbUrl.getString() : defaultValue);
    }

    public boolean getBoolean() {
        // True only for "true" in any letter case; any other text gives false.
        return Boolean.parseBoolean(getString());
    }

    public int getColor() {
        // e.g. "#0000FF" gives Color.BLUE; text Color.parseColor cannot read makes it throw
        // IllegalArgumentException.
        return Color.parseColor(getString());
    }
}
