/*
 * Sets device values through Robolectric shadows and checks that DeviceUtils reads back the same
 * ones, including an empty IMEI when the phone-state permission is missing. It also checks the
 * Wi-Fi path of getIpAddr, the byte order of intToIp and, through reflection, the private IPv4
 * check.
 */
package org.garlebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.oaid.IdentifierService;

import java.lang.reflect.Method;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    /**
     * Installs a new WifiInfo as the Wi-Fi manager's connection info and returns it, so the caller
     * can set the MAC or IP address that DeviceUtils will read.
     */
    private static WifiInfo wifi(Context context) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        return info;
    }

    @Test
    public void identifiersAreWhatTheDeviceHolds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("861234567890123");
        shadowOf(wifi(activity)).setMacAddress("02:11:22:33:44:55");
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15)");

        assertEquals("a1b2c3", DeviceUtils.getAndroidId(activity));
        assertEquals("861234567890123", DeviceUtils.getImei(activity));
        assertEquals("02:11:22:33:44:55", DeviceUtils.getMacAddr(activity));
        assertEquals(IdentifierService.getOAID(), DeviceUtils.getOaid());
        assertEquals("Mozilla/5.0 (Linux; Android 15)", DeviceUtils.getUaInfo(activity));

        // Without the phone-state permission, getImei gives an empty string instead of failing.
        shadowOf(phone).setReadPhoneStatePermission(false);
        assertEquals("", DeviceUtils.getImei(activity));
    }

    @Test
    public void ipAddressOnWifiIsTheWifiConnections() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A connected Wi-Fi network is made the active one, so getIpAddr reads the address of the
        // Wi-Fi connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        shadowOf(wifi(activity)).setInetAddress(InetAddress.getByName("192.168.1.10"));
        assertEquals("192.168.1.10", DeviceUtils.getIpAddr(activity));
    }

    @Test
    public void intToIpReadsTheLowestByteFirst() {
        // The lowest byte comes first: 0x0A01A8C0 splits into C0, A8, 01, 0A, which is 192, 168,
        // 1, 10, and 0x010000FF gives 255, 0, 0, 1.
        assertEquals("192.168.1.10", DeviceUtils.intToIp(0x0A01A8C0));
        assertEquals("255.0.0.1", DeviceUtils.intToIp(0x010000FF));
    }

    @Test
    public void isIPv4AddressTakesDottedQuadsOnly() throws Exception {
        // isIPv4Address is private and static, so it is called by reflection with a null target.
        Method check = DeviceUtils.class.getDeclaredMethod("isIPv4Address", String.class);
        check.setAccessible(true);
        assertTrue((Boolean) check.invoke(null, "10.0.2.15"));
        assertTrue((Boolean) check.invoke(null, "255.255.255.255"));
        // 256 is outside a part's range of 0 to 255, 1.2.3 has only three parts, and an IPv6
        // address has no dots.
        assertFalse((Boolean) check.invoke(null, "256.1.1.1"));
        assertFalse((Boolean) check.invoke(null, "1.2.3"));
        assertFalse((Boolean) check.invoke(null, "fe80::1"));
    }
}
