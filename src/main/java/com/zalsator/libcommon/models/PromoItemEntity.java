/*
 * Filled field by field by KPSingleton.hasPromo from the JSON keys of the same names.
 */
package com.zalsator.libcommon.models;

/**
 * One promo of assets/promos.json: a notification's title, text, image and link.
 */
public class PromoItemEntity {
    public String promo_title;
    public String promo_desc;
    public String promo_img;
    public String promo_value;
}
