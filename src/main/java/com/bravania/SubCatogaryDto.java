/*
 * Carries one subcategory record as an id string and a name string; getters and setters pass
 * values through unchanged, nulls included.
 */
package com.bravania;

/**
 * Data holder for one subcategory. Fields stay null until set.
 */
public class SubCatogaryDto {

String subcat_id;
String subcat_name;

public String getSubcat_id() {
	return subcat_id;
}
public void setSubcat_id(String subcat_id) {
	this.subcat_id = subcat_id;
}
public String getSubcat_name() {
	return subcat_name;
}
public void setSubcat_name(String subcat_name) {
	this.subcat_name = subcat_name;
}
}
