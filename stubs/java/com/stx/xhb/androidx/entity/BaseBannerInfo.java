// Stand-in for XBanner's BaseBannerInfo (com.xhb:xbanner is not served): what a banner page shows.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
