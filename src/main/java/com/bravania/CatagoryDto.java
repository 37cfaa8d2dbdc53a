/*
 * Carries one category record as three strings, an id, a name and an image value, each passed
 * through its getter and setter without any check or conversion.
 */
package com.bravania;

/**
 * Data holder for one category or subcategory of the online directory. Fields stay null until set.
 */
public class CatagoryDto {

String cat_id;
String cat_name;
String cat_image;

public String getCat_id() {
	return cat_id;
}
public void setCat_id(String cat_id) {
	this.cat_id = cat_id;
}
public String getCat_name() {
	return cat_name;
}
public void setCat_name(String cat_name) {
	this.cat_name = cat_name;
}
public String getCat_image() {
	return cat_image;
}
public void setCat_image(String cat_image) {
	this.cat_image = cat_image;
}
}
