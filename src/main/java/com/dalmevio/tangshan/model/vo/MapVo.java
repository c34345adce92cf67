/*
 * Wraps the bubble list the house map draws; each MapBubble carries its own position, name,
 * listing count and average price, and level tells which kind it is.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * What the house map shows for its visible range: one bubble per district or community.
 */
public class MapVo {
    /**
     * Null until filled from the response, so check it before iterating.
     */
    private List<MapBubble> data;

    public List<MapBubble> getData() {
        return data;
    }

    /** A district (level 1) or community (level 2) with its number of listings. */
    public static class MapBubble {
        private Integer id;
        private String name;
        private Double latitude;
        private Double longitude;
        private Integer count;
        /**
         * Average price is text ready for display; any arithmetic needs parsing first.
         */
        private String avgPrice;
        private Integer level;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Boxed coordinates: unboxing a missing one into a double throws NullPointerException.
         */
        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public Integer getCount() {
            return count;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public Integer getLevel() {
            return level;
        }
    }
}
