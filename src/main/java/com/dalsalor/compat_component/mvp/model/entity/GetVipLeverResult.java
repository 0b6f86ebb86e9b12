/*
 * Read-only VIP level description under data: several title strings, a level name, an int type and
 * a list of benefits, each benefit pairing an image string with a name.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GetVipLeverResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String levelTitle;
        private String levelName;
        private String interestsTitle;
        /**
         * Null, not empty, when never set, so a caller rendering the benefits must check it first.
         */
        private List<InterestsListBean> interestsList;
        private int type;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLevelTitle() {
            return levelTitle;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getInterestsTitle() {
            return interestsTitle;
        }

        public List<InterestsListBean> getInterestsList() {
            return interestsList;
        }

        public static class InterestsListBean {
            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

        }

    }
}
