package com.dalmevio.tangshan.model.vo.base;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding or renaming a member changes it and breaks reading older serialized forms.
 */
public class HouseVO  implements Serializable{
    /**
     * Public as well as exposed through the getter and setter, so callers may write it directly
     * and bypass the setter.
     */
    public String storeAgentId; //房源写手ID

    public String getStoreAgentId() {
        return storeAgentId;
    }

    public void setStoreAgentId(String storeAgentId) {
        this.storeAgentId = storeAgentId;
    }

    /** The cover picture of the listing; the house types that have one override this. */
    public String getCoverImageUrl() {
        return null;
    }

    /** How many pictures the listing has; overridden like getCoverImageUrl. */
    public int getImageCount() {
        return 0;
    }
}
