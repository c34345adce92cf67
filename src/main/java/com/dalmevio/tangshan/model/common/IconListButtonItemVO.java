/*
 * Describes one labelled group of icon entries: an id, a name, a description and a list of
 * IconsBean. Each IconsBean carries a display name, app and web addresses with an address type, an
 * icon, an ordering number, a house type and two flags. The flags record whether the entry needs
 * login and whether it is hidden. Both classes implement Serializable, so an item can pass through
 * Java serialization together with its icons.
 */
package com.dalmevio.tangshan.model.common;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this item also writes the icons list, which only succeeds because
 * IconsBean implements Serializable as well.
 */
public class IconListButtonItemVO implements Serializable {

    public int id;
    public String name;
    public String desc;
    public List<IconsBean> icons;

    public String getDesc() {
        return desc;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcons(List<IconsBean> icons) {
        this.icons = icons;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class IconsBean implements Serializable {
        public int id;
        public String name;
        public String addrApp;
        public int addrType;
        public String addrWeb;
        public String desc;
        public String houseType;
        public String siteIcon;
        public int sequence;
        /**
         * The getters are isLogin and isHide and the setters setLogin and setHide. Bean tools
         * therefore see properties named login and hide, not isLogin and isHide.
         */
        public boolean isLogin;
        public boolean isHide;

        /**
         * Must be declared explicitly, because the three-argument constructor below removes Java's
         * implicit no-argument constructor. All fields keep their defaults: 0, null or false.
         */
        public IconsBean() {
        }

        /**
         * Sets only name, addrApp and addrType. The id and sequence fields stay 0, isLogin and
         * isHide stay false, and the other strings stay null.
         */
        public IconsBean(String name, String addrApp, int addrType) {
            this.name = name;
            this.addrApp = addrApp;
            this.addrType = addrType;
        }

        public String getAddrApp() {
            return addrApp;
        }

        public int getAddrType() {
            return addrType;
        }

        public String getAddrWeb() {
            return addrWeb;
        }

        public String getDesc() {
            return desc;
        }

        public String getHouseType() {
            return houseType;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSequence() {
            return sequence;
        }

        public String getSiteIcon() {
            return siteIcon;
        }

        public boolean isHide() {
            return isHide;
        }

        public boolean isLogin() {
            return isLogin;
        }

        public void setAddrApp(String addrApp) {
            this.addrApp = addrApp;
        }

        public void setAddrType(int addrType) {
            this.addrType = addrType;
        }

        public void setAddrWeb(String addrWeb) {
            this.addrWeb = addrWeb;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogin(boolean login) {
            isLogin = login;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setSiteIcon(String siteIcon) {
            this.siteIcon = siteIcon;
        }
    }
}
