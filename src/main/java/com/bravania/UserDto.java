/*
 * Carries one user's record as twenty string fields, from registration and category ids through
 * contact details, links, profile text and image to a status value. Each field has a plain getter
 * and setter that store and return the value unchanged, and toString joins the values into one
 * line for display or logging.
 */
package com.bravania;

public class UserDto {
	
	/**
	 * All ids, including registration_id and the category ids, are kept as strings, so no numeric
	 * parsing or range check happens in this class.
	 */
	String registration_id;
	String sub_category_id;
	String owner_name;
	String user_id;
	/**
	 * Stores whatever string the caller passes, unchanged; toString writes it into its output
	 * along with the other fields.
	 */
	String PASSWORD;
	String company_name;
	String address;
	/**
	 * Starts with a capital letter, unlike most fields here; getCity and setCity are its
	 * accessors.
	 */
	String City;
	String contact_no;
	String mobile;
	String category_id;
	String email_id;
	String web_link;
	String product;
	String face_book_link;
	String owner_services;
	String about_me;
	String whats_app_no;
	String user_img;
	String user_status;
	

public String getUser_status() {
		return user_status;
	}
	public void setUser_status(String user_status) {
		this.user_status = user_status;
	}
public String getUser_img() {
		return user_img;
	}
	public void setUser_img(String user_img) {
		this.user_img = user_img;
	}
public String getRegistration_id() {
	return registration_id;
}
public void setRegistration_id(String registration_id) {
	this.registration_id = registration_id;
}
public String getSub_category_id() {
	return sub_category_id;
}
public void setSub_category_id(String sub_category_id) {
	this.sub_category_id = sub_category_id;
}
public String getOwner_name() {
	return owner_name;
}
public void setOwner_name(String owner_name) {
	this.owner_name = owner_name;
}

public String getUser_id() {
	return user_id;
}
public void setUser_id(String user_id) {
	this.user_id = user_id;
}
public String getPASSWORD() {
	return PASSWORD;
}
/**
 * The parameter differs from the field only in case, so the bare assignment still reaches the
 * field without this.
 */
public void setPASSWORD(String pASSWORD) {
	PASSWORD = pASSWORD;
}
public String getCompany_name() {
	return company_name;
}
public void setCompany_name(String company_name) {
	this.company_name = company_name;
}
public String getAddress() {
	return address;
}
public void setAddress(String address) {
	this.address = address;
}
public String getCity() {
	return City;
}
/**
 * As with setPASSWORD, the lowercase parameter does not shadow City, so no this is needed.
 */
public void setCity(String city) {
	City = city;
}
public String getContact_no() {
	return contact_no;
}
public void setContact_no(String contact_no) {
	this.contact_no = contact_no;
}
public String getMobile() {
	return mobile;
}
public void setMobile(String mobile) {
	this.mobile = mobile;
}
public String getCategory_id() {
	return category_id;
}
public void setCategory_id(String category_id) {
	this.category_id = category_id;
}
public String getEmail_id() {
	return email_id;
}
public void setEmail_id(String email_id) {
	this.email_id = email_id;
}
public String getWeb_link() {
	return web_link;
}
public void setWeb_link(String web_link) {
	this.web_link = web_link;
}
public String getProduct() {
	return product;
}
public void setProduct(String product) {
	this.product = product;
}
public String getFace_book_link() {
	return face_book_link;
}
public void setFace_book_link(String face_book_link) {
	this.face_book_link = face_book_link;
}
public String getOwner_services() {
	return owner_services;
}
public void setOwner_services(String owner_services) {
	this.owner_services = owner_services;
}
public String getWhats_app_no() {
	return whats_app_no;
}
public void setWhats_app_no(String whats_app_no) {
	this.whats_app_no = whats_app_no;
}
public String getAbout_me() {
	return about_me;
}

/**
 * Lists nineteen of the twenty fields, every one but user_status, each as name=value; unset ones
 * print as null.
 */
@Override
public String toString() {
	return "UserDto [registration_id=" + registration_id
			+ ", sub_category_id=" + sub_category_id + ", owner_name="
			+ owner_name + ", user_id=" + user_id + ", PASSWORD=" + PASSWORD
			+ ", company_name=" + company_name + ", address=" + address
			+ ", City=" + City + ", contact_no=" + contact_no + ", mobile="
			+ mobile + ", category_id=" + category_id + ", email_id="
			+ email_id + ", web_link=" + web_link + ", product=" + product
			+ ", face_book_link=" + face_book_link + ", owner_services="
			+ owner_services + ", whats_app_no=" + whats_app_no
			+ ", about_me=" + about_me + ", user_img=" + user_img + "]";
}
public void setAbout_me(String about_me) {
	this.about_me = about_me;
}
	
	
	
	
}
