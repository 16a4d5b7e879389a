/*
 * Derives a numeric device identifier from the Android ID. On CASIO models, part of that ID is
 * replaced by the ethernet or Wi-Fi MAC. The characters are then mapped through a fixed table,
 * divided by a constant and combined with a stored value. getEthernetMac and getWifiMac feed
 * getDeviceId, while randomDigits, readFirstLine and writeFile create and persist values that
 * later calls read back. The result therefore depends on the preferences1 and preferences2 stores
 * and on a file in external storage.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.Random;

import settings.AppConfig;

public class DeviceIdUtils {

    /**
     * Reads the whole eth0 address file into a string, keeping any trailing newline; returns null
     * when the file is absent or cannot be read.
     */
    private static String getEthernetMac() {
        BufferedReader reader;
        StringBuffer buffer = new StringBuffer(1000);
        char[] chars;
        int i;
        try {
            reader = new BufferedReader(new FileReader("/sys/class/net/eth0/address"));
            chars = new char[1024];
            while (true) {
                i = reader.read(chars);
                if (i == -1) {
                    break;
                }
                buffer.append(String.valueOf(chars, 0, i));
            }
            reader.close();
            return buffer.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Reads the current Wi-Fi MAC, substitutes a fixed value when the platform returns null, and
     * upper-cases it.
     */
    private static String getWifiMac() {
        String mac = ((WifiManager) Tpvand2Application.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        if (mac == null) mac = "b4:07:f9:d6:ae:54";
        return mac.toUpperCase();
    }


    public static String getDeviceId() {
        String android_id =
                Settings.Secure.getString(Tpvand2Application.getInstance().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
        String modelo = Utils2.getModel();

        int i = 1;
        String ethernetmac = Utils2.safeString(getEthernetMac());
        if (ethernetmac == null) ethernetmac = "08:00:74:52:68:74";
        // Colons and newlines are removed, so a line of six colon-separated pairs becomes twelve
        // hex characters.
        ethernetmac = ethernetmac.replace(":", "").replace("\n", "");

        // Short Android IDs are padded up to three times with their own characters at 2, 3 and 4,
        // so a 13-character ID reaches 16 while a 12-character ID stops at 15.
        if (android_id.length() < 16) {
            android_id = android_id + android_id.charAt(2);
        }
        if (android_id.length() < 16) {
            android_id = android_id + android_id.charAt(3);
        }
        if (android_id.length() < 16) {
            android_id = android_id + android_id.charAt(4);
        }


        // On CASIO models, the ID becomes a MAC followed by the Android ID's characters 12 to 15.
        // The ethernet MAC is used when that value is non-empty, otherwise the Wi-Fi MAC, except
        // on the V-R100.
        if (modelo.contains("CASIO")) {
            if (Utils2.safeString(ethernetmac).equals("")) {

                if (modelo.contains("CASIO V-R100")) {
                    // this model keeps the Android ID unchanged

                } else if (modelo.contains("500")) {


                    // On 500 models, Wi-Fi is switched on if needed so a MAC can be read, then
                    // switched back off at the end if it had been off.
                    WifiManager wm = (WifiManager) Tpvand2Application.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    boolean wifihabilitado = wm.isWifiEnabled();
                    if (wifihabilitado) wm.getConnectionInfo().getMacAddress();
                    else {

                        wm.setWifiEnabled(true);
                        wm.getConnectionInfo().getMacAddress();

                    }
                    // Polls up to ten times, sleeping one second after each read before testing
                    // it, so it waits at least one second and at most about ten.
                    for (int inte = 0; inte < 10; inte++) {
                        String mac = wm.getConnectionInfo().getMacAddress();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (mac != null) break;
                    }
                    String wifimac = getWifiMac();
                    wifimac = wifimac.replace(":", "").replace("\n", "");
                    android_id = wifimac + android_id.charAt(12) + android_id.charAt(13) + android_id.charAt(14) + android_id.charAt(15);
                    if (!wifihabilitado) wm.setWifiEnabled(false);

                } else {

//Fallback solution
                    String wifimac = getWifiMac();
                    wifimac = wifimac.replace(":", "").replace("\n", "");
                    android_id = wifimac + android_id.charAt(12) + android_id.charAt(13) + android_id.charAt(14) + android_id.charAt(15);
                }
            } else {
                android_id = ethernetmac + android_id.charAt(12) + android_id.charAt(13) + android_id.charAt(14) + android_id.charAt(15);
            }
        }


        // Each entry of letters maps to the code at the same index; characters not in letters
        // contribute nothing to the result.
        String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] codes = {"50", "17", "48", "19", "25", "49", "62", "11", "87", "33", "40", "15", "44", "66", "46", "91", "82", "72"};
        String upperId = android_id.toUpperCase();


        String result = "";


        int y = 0;
        // First pass: for k = 0, 2, ..., 14 the character at k-1 is looked up, and k = 0 uses a
        // marker that matches no letter, so characters 1, 3, ..., 13 are used. Each match appends
        // code plus k, for example an A at character 1 (k = 2) appends 50 + 2 = 52.
        for (int k = 0; k < 16; k += 2) {

            for (int x = 0; x < 18; x++) {
                String letter = letters[x];


                String current = null;

                current = k == 0 ? "#0" : upperId.substring(k - 1, k);


                String code = codes[x];


                if (letter.equals(current)) {

                    y = Integer.parseInt(code);
                    y = y + k;
                    result += y;
                }

            }
        }
        // Second pass: k starts at i, which is 1, and runs 1, 3, ..., 13, reading characters 0, 2,
        // ..., 12. For example, a leading 0 at k = 1 appends 87 + 1 = 88.
        for (int k = i; k < 15; k += 2) {

            for (int x = 0; x < 18; x++) {
                String letter = letters[x];

                String current = null;

                current = k == 0 ? "#0" : upperId.substring(k - 1, k);


                String code = codes[x];


                if (letter.equals(current)) {

                    y = Integer.parseInt(code);
                    y = y + k;
                    result += y;
                }
            }

        }

        result = "" + result;
        // The concatenated digits are parsed as one integer and divided by b3 with truncation. An
        // ID with no table characters leaves result empty, and the BigInteger constructor then
        // throws NumberFormatException.
        BigInteger b1 = new BigInteger(result);
        BigInteger b2 = new BigInteger("911915815121");
        BigInteger b3 = new BigInteger("511915811578");
        b1 = b1.divide(b3);
        result = b1.toString();

        // This one quotient is replaced by an 18-digit random value. The value is created once,
        // saved under paso in preferences1, and reused on later calls, so the install keeps
        // returning the same value.
        if (result.equals("99043936938865983")) {
            result = Tpvand2Application.getInstance().getSharedPreferences("preferences1",
                    Context.MODE_PRIVATE).getString("paso", null);
            if (result == null) {
                result = randomDigits(18);
                SharedPreferences.Editor task = Tpvand2Application.getInstance().getSharedPreferences("preferences1",
                        Context.MODE_PRIVATE).edit();
                task.putString("paso", result);
                task.commit();
            }
        }
        // en is looked up first in preferences2 and then in the cal file in external storage, so
        // it is still found after the preferences are cleared as long as the file remains.
        String en = Tpvand2Application.getInstance().getSharedPreferences("preferences2",
                Context.MODE_PRIVATE).getString("en", null);
        if (en == null) {
            en = readFirstLine("cal ");
        }
        if (en == null) {
            // With no stored en and an activation code of 2222, result becomes result / 3 * 4 * 2
            // / d, where d is the fourth digit (0 becomes 5), with d appended when the quotient
            // has under 18 digits. For example, 1000 gives d = 5 and 1000/3 = 333, 333*8 = 2664,
            // 2664/5 = 532, so the value is 5325. That value is returned and also saved as en in
            // both preferences2 and the file.
            if (Utils2.safeString(AppConfig.activationCode.getString()).equals("2222")) {
                String dig = result + "";
                dig = dig.substring(3, 4);
                if (dig.equals("0")) dig = "5";
                b1 = new BigInteger(result);
                b3 = new BigInteger("3");
                b1 = b1.divide(b3);
                b3 = new BigInteger("4");
                b1 = b1.multiply(b3);
                b3 = new BigInteger("2");
                b1 = b1.multiply(b3);
                b3 = new BigInteger(dig);
                b1 = b1.divide(b3);
                result = b1 + "";
                if (result.length()<18)
                result = result + dig;

                SharedPreferences.Editor preferences = Tpvand2Application.getInstance().getSharedPreferences("preferences2",
                        Context.MODE_PRIVATE).edit();
                preferences.putString("en", result);
                preferences.commit();
                writeFile(result, "cal ");
            }
        } else {
            // With a stored en, the returned ID is the sum of en and the computed result.
            b1 = new BigInteger(en);


            b3 = new BigInteger(result);
            b1 = b1.add(b3);
            result = b1 + "";
        }
        return result;
    }


    /**
     * Builds length decimal digits from a new Random; a length of 0 gives an empty string.
     */
    public static String randomDigits(int length) {

        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();

    }


    /**
     * Creates or overwrites the named file in the external storage root, writing content in the
     * platform default charset; every failure is silently ignored.
     */
    private static void writeFile(String content, String fileName) {
        try {
            File fileDirectory = Environment.getExternalStorageDirectory();
            File f1 = new File(fileDirectory, fileName);
            f1.createNewFile();
            FileOutputStream f3 = new FileOutputStream(f1);
            OutputStreamWriter f2 = new OutputStreamWriter(f3);
            f2.append(content);
            f2.close();
            f3.close();
        } catch (Exception ex) {
        }
    }


    /**
     * Returns the first line of the named file in the external storage root, or null when the file
     * is missing, unreadable or empty.
     */
    private static String readFirstLine(String fileName) {
        String line = null;
        try {
            File fileDirectory = Environment.getExternalStorageDirectory();
            File f1 = new File(fileDirectory, fileName);
            FileInputStream f2 = new FileInputStream(f1);
            BufferedReader r = new BufferedReader(new InputStreamReader(f2));
            line = r.readLine();
            r.close();
        } catch (Exception ex) {
        }
        return line;
    }


}
