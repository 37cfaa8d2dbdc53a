/*
 * Holds one ad as five string values (id, title, link, status id and image), each read and written
 * through its own getter and setter, with nothing checked or converted.
 */
package com.bravania;

public class AddDto {
	
String ad_id;
String ad_title;
String ad_link;
String status_id;
String add_img;




public String getAdd_img() {
	return add_img;
}
public void setAdd_img(String add_img) {
	this.add_img = add_img;
}
public String getAd_id() {
	return ad_id;
}
public void setAd_id(String ad_id) {
	this.ad_id = ad_id;
}


/**
 * A field never set appears as the word null, since string concatenation turns null into that
 * text.
 */
@Override
public String toString() {
	return "AddDto [ad_id=" + ad_id + ", ad_title=" + ad_title
			+ ", ad_link=" + ad_link + ", status_id=" + status_id
			+ ", add_img=" + add_img + "]";
}
public String getAd_title() {
	return ad_title;
}
public void setAd_title(String ad_title) {
	this.ad_title = ad_title;
}
public String getAd_link() {
	return ad_link;
}
public void setAd_link(String ad_link) {
	this.ad_link = ad_link;
}
public String getStatus_id() {
	return status_id;
}
public void setStatus_id(String status_id) {
	this.status_id = status_id;
}



}
