/*
 * Places a house code, a house id and a utype beside a list of OwnerImageDTOListBean entries, each
 * holding an image's id, url and name with two flags, isDelete and setCover. The outer class does
 * not implement Serializable, while the nested bean does. The list is stored by reference, so
 * edits made to it after construction stay visible here.
 */
package com.dalmevio.tangshan.model.dto;

import java.io.Serializable;
import java.util.List;

public class ModifyImagesDTO {

    public String houseCode;
    public String houseId;
    public String utype;
    public List<OwnerImageDTOListBean> ownerImageDTOList;

    public ModifyImagesDTO(String houseCode, String houseId, String utype, List<OwnerImageDTOListBean> ownerImageDTOList) {
        this.houseCode = houseCode;
        this.houseId = houseId;
        this.utype = utype;
        this.ownerImageDTOList = ownerImageDTOList;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public List<OwnerImageDTOListBean> getOwnerImageDTOList() {
        return ownerImageDTOList;
    }

    public String getUtype() {
        return utype;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setOwnerImageDTOList(List<OwnerImageDTOListBean> ownerImageDTOList) {
        this.ownerImageDTOList = ownerImageDTOList;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    /**
     * Static nested, so entries can be created without an outer ModifyImagesDTO instance.
     */
    public  static class OwnerImageDTOListBean implements Serializable {

        public Integer id;
        /**
         * Primitive boolean that defaults to false; its accessors isDelete() and setDelete follow
         * the bean convention for a property named delete, not isDelete.
         */
        public boolean isDelete;
        /**
         * Also a primitive that is false by default; its accessors are isSetCover and setSetCover.
         */
        public boolean setCover;
        public String url;
        public String urlName;

        public OwnerImageDTOListBean(Integer id, boolean isDelete, boolean setCover, String url, String urlName) {
            this.id = id;
            this.isDelete = isDelete;
            this.setCover = setCover;
            this.url = url;
            this.urlName = urlName;
        }

        public Integer getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlName() {
            return urlName;
        }

        public boolean isDelete() {
            return isDelete;
        }

        public boolean isSetCover() {
            return setCover;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSetCover(boolean setCover) {
            this.setCover = setCover;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlName(String urlName) {
            this.urlName = urlName;
        }
    }

}
