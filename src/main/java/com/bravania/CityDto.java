/*
 * Carries one city record as an id string and a name string, passed through getters and setters
 * unchanged.
 */
package com.bravania;

/**
 * Data holder for one city. Fields stay null until set.
 */
public class CityDto {

String city_id;
String cityname;

public String getCity_id() {
	return city_id;
}
public void setCity_id(String city_id) {
	this.city_id = city_id;
}
public String getCityname() {
	return cityname;
}
public void setCityname(String cityname) {
	this.cityname = cityname;
}
}
