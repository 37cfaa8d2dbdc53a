/*
 * Field-name string constants shared by other code; some pairs hold the same text, such as
 * TAG_PRODUCTS and TAG_DATA, both "Gallery".
 */
package com.velnotor.cityspot;

public class TagName {
	public static final String TAG_STATUS="status";
	public static final String TAG_PRODUCTS="Gallery";
	public static final String TAG_DATA="Gallery";
	public static final String KEY_ID="id";
	public static final String KEY_NAME="name";
	public static final String KEY_IMAGE_URL="image_url";
	public static final String KEY_ID1="id";
	public static final String KEY_NAME1="name";
	public static final String KEY_IMAGE_URL1="image";
}
