/*
 * Holds the SDK platform and version strings as constants, and a product code and key as mutable
 * static fields.
 */
package com.zalrator.game.sdk.request;

public class QuickConstants {

	/** 手机平台 */
	public static final String sdk_platform = "1";
	/** sdk 版本编号 */
	public static final String sdk_version = "2.3.6";

	public static String productCode = "YOUR_PRODUCT_CODE";

	public static String productKey = "YOUR_PRODUCT_KEY";

}
