/*
 * Holds what the top media area of a listing shows: two image lists, a video, a full-screen link
 * and the page context. The image lists and video fields have getters only, while the page fields,
 * vrUrl and origList have setters because they are written after the object arrives, and until
 * then they read as null. fullscreenUrl stays as received and vrUrl is kept apart from it, so both
 * the raw link and the built link stay available.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import com.dalmevio.tangshan.model.bo.PhotoItem;
import java.util.List;

/**
 * Top media of a second-hand or rent detail page. The activity fills houseId, houseCode,
 * communityName, vrUrl (built from fullscreenUrl) and pageSource before HouseMediaComponent numbers
 * the images and builds origList.
 */
public class HouseMediaInfo {
    private String houseId;
    private String houseCode;
    private String communityName;
    private String fullscreenUrl;
    private String vrUrl;
    private String pageSource;
    private String videoUrl;
    private String videoImg;
    private List<HouseImage> houseImgList;
    private List<HouseImage> houseTypeList;
    /**
     * A separate list of PhotoItem rather than HouseImage; it stays null until setOrigList runs,
     * so readers must handle null.
     */
    private List<PhotoItem> origList;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public List<HouseImage> getHouseImgList() {
        return houseImgList;
    }

    public List<HouseImage> getHouseTypeList() {
        return houseTypeList;
    }

    public List<PhotoItem> getOrigList() {
        return origList;
    }

    public void setOrigList(List<PhotoItem> origList) {
        this.origList = origList;
    }

    /**
     * id is the position in origList, assigned on the client.
     */
    public static class HouseImage {
        /**
         * Primitive, so every image has id 0 until setId runs.
         */
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        /**
         * Writes the position in place, so numbering the same list twice simply overwrites the
         * earlier ids.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }
    }
}
