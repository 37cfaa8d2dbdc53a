/*
 * Carries one subject's int id, name, image value and description. The three constructors fill the
 * first two, three or all four of these in that order, and with no no-argument constructor every
 * instance starts with at least an id and a name.
 */
package com.bravania;

public class SubjectDto {
int sub_id;
String sub_name;
String sb_image;
String subdisc;




public String getSubdisc() {
	return subdisc;
}
public void setSubdisc(String subdisc) {
	this.subdisc = subdisc;
}
public String getSb_image() {
	return sb_image;
}

public SubjectDto(int sub_id, String sub_name, String sb_image, String subdisc) {
	super();
	this.sub_id = sub_id;
	this.sub_name = sub_name;
	this.sb_image = sb_image;
	this.subdisc = subdisc;
}
public void setSb_image(String sb_image) {
	this.sb_image = sb_image;
}
public int getSub_id() {
	return sub_id;
}

public SubjectDto(int sub_id, String sub_name, String sb_image) {
	super();
	this.sub_id = sub_id;
	this.sub_name = sub_name;
	this.sb_image = sb_image;
}

public void setSub_id(int sub_id) {
	this.sub_id = sub_id;
}
public String getSub_name() {
	return sub_name;
}
public void setSub_name(String sub_name) {
	this.sub_name = sub_name;
}

/**
 * sb_image and subdisc stay null here until their setters run.
 */
public SubjectDto(int sub_id, String sub_name) {
	super();
	this.sub_id = sub_id;
	this.sub_name = sub_name;
}

}
