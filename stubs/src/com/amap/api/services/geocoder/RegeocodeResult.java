// Stand-in for AMap search (com.amap.api.services), whose web service no one can reach here: a reverse-geocoding result (callers only receive the type; no reverse search is made).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
