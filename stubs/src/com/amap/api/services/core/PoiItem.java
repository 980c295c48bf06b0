// Stand-in for AMap search (com.amap.api.services), whose web service no one can reach here: a point of interest (callers only declare it).
package com.amap.api.services.core;

public class PoiItem {
}
