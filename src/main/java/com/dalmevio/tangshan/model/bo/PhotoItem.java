/*
 * Carries an int id and a url of any type between Android components through a Parcel.
 * writeToParcel writes the id and then the url, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.dalmevio.tangshan.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoItem implements Parcelable {

    private int id;
    /**
     * Written with Parcel.writeValue, so the url must be a type that method supports (such as
     * String, Integer, Parcelable or Serializable), or writing throws.
     */
    private Object url;

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {

        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public PhotoItem() {
        super();
    }

    public PhotoItem(Object url) {
        super();
        this.url = url;
    }

    public PhotoItem(int id, Object url) {
        super();
        this.id = id;
        this.url = url;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: id, then url.
     */
    public PhotoItem(Parcel source) {
        super();
        this.id = source.readInt();
        // Using this class's loader lets Parcelable or Serializable url values of app classes be
        // rebuilt.
        this.url = source.readValue(PhotoItem.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public Object getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(url);
    }

}
