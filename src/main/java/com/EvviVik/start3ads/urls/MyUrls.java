package com.EvviVik.start3ads.urls;

/**
 * Fixed endpoints for the app wall images, its info feed and its click reporting.
 */
public class MyUrls {

    //App Wall pic urls
    public static final String img1 = "http://adserver.example/adv/3Ads/ad1.png";
    public static final String img2 = "http://adserver.example/adv/3Ads/ad2.png";

    //App Wall  cms  info urls
    public static final String URL1 ="http://adserver.example/adv/3Ads/3AdAppWall.php";

    //App Wall click urls
    public static final String URL_Clicks1 ="http://adserver.example/adv/3Ads/3AdAppWallClicks.php";

}
