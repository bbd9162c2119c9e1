package org.garlebex.util;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

/**
 * 获取设备识别数据
 *
 */
public class DeviceUtils {
	private static String TAG = "DeviceUtils";

	/**
	 * 获取的 AndroidId
	 * @param activity
	 * @return
	 */
	public  static String getAndroidId(Activity activity) {
		// Each method here passes its arguments to Vmp.call1 as an Object array under a fixed
		// index and casts the result, so a non-String result throws ClassCastException.
		return (String)Vmp.call1(157, new Object[]{activity});
	}

	/**
	 * 获取 IMEI
	 * @param context
	 * @return
	 */
	public  static String getImei(Context context) {
		return (String)Vmp.call1(158, new Object[]{context});
	}

	/**
	 * 获取 IP 地址
	 * @param context
	 * @return
	 */
	public  static String getIpAddr(Context context) {
		return (String)Vmp.call1(159, new Object[]{context});
	}

	/**
	 * 获取本地IP
	 *
	 * @return
	 */
	private  static String getLocalIpAddress() {
		return (String)Vmp.call1(160, new Object[0]);
	}

	private  static boolean isIPv4Address(String input) {
		// Unboxing the result here means a null from Vmp.call1 throws NullPointerException instead
		// of returning false.
		return (Boolean)Vmp.call1(166, new Object[]{input});
	}
	public  static String getlocalIpByIpv6() {
		return (String)Vmp.call1(164, new Object[0]);
	}


	public  static String intToIp(int i) {
		// The int is boxed to Integer in the argument array.
		return (String)Vmp.call1(165, new Object[]{i});
	}
	/**
	 * 获取MAC地址
	 * @param context
	 * @return
	 */
	public  static String getMacAddr(Context context) {
		return (String)Vmp.call1(161, new Object[]{context});
	}

	/**
	 * 获取 OAID
	 * @return
	 */
	public static String getOaid() {
		return (String)Vmp.call1(162, new Object[0]);
	}

	/**
	 * 获取UA
	 * @param context
	 * @return
	 */
	public static String getUaInfo(final Context context) {
		return (String)Vmp.call1(163, new Object[]{context});
	}

}
