/*
 * Models one page of user messages, where each row pairs display text with an optional click
 * action whose args carry identifiers for the target. Data runs from the outer result to the page
 * wrapper, then the row list, the click action and finally its args. Every accessor only reads or
 * writes a field. The page wrapper matches the other paged results in this package but adds
 * startIndex. Nothing is validated or derived, so unset objects are null and unset numbers are 0.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 消息列表
 */

public class MessageResult extends BaseResult {

    /**
     * Null until set, so read getDataPage only after checking it.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Stored next to firstResult, with no relation between the two enforced here; both are
         * kept exactly as given.
         */
        private int startIndex;
        /**
         * May be null rather than empty when never set.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One message row. Title, content and icon are plain strings that can each be null
         * independently.
         */
        public static class ResultBean {

            /**
             * An int type code stored unchanged; its meanings are not defined in this class.
             */
            private int bizType;
            private String msgTitle;
            private String msgContent;
            private String gameIcon;
            /**
             * Kept as the raw string, with no parsing or time-zone handling in this class.
             */
            private String createTime;
            /**
             * Null when no action was set, so handlers must check it before reading actionType or
             * args.
             */
            private ClickActionBean clickAction;

            public int getBizType() {
                return bizType;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public ClickActionBean getClickAction() {
                return clickAction;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setClickAction(ClickActionBean clickAction) {
                this.clickAction = clickAction;
            }

            public static class ClickActionBean {

                /**
                 * A boxed Integer, unlike the int fields around it, so an unset action type reads
                 * as null instead of 0. Unboxing it straight into an int would then throw a
                 * NullPointerException.
                 */
                private Integer actionType;
                /**
                 * Null when the action carries no arguments.
                 */
                private ArgsBean args;

                public Integer getActionType() {
                    return actionType;

                }

                public ArgsBean getArgs() {
                    return args;
                }

                public void setActionType(Integer actionType) {
                    this.actionType = actionType;
                }

                public void setArgs(ArgsBean args) {
                    this.args = args;
                }

                /**
                 * Argument bag for an action. Which fields matter depends on the action, and any
                 * unused int stays 0 while any unused string stays null.
                 */
                public static class ArgsBean {

                    private int type;
                    private String url;
                    private int id;
                    /**
                     * This order id is held as a String while the other ids are ints, so it is
                     * compared as text rather than numerically.
                     */
                    private String orderid;
                    private int classifygameid;
                    private int pfgameid;
                    private int applyResultId;//申请ID

                    public int getApplyResultId() {
                        return applyResultId;
                    }

                    public void setApplyResultId(int applyResultId) {
                        this.applyResultId = applyResultId;
                    }

                    public int getType() {
                        return type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getOrderid() {
                        return orderid;
                    }

                    public int getClassifygameid() {
                        return classifygameid;
                    }

                    public int getPfgameid() {
                        return pfgameid;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setOrderid(String orderid) {
                        this.orderid = orderid;
                    }

                    public void setClassifygameid(int classifygameid) {
                        this.classifygameid = classifygameid;
                    }

                    public void setPfgameid(int pfgameid) {
                        this.pfgameid = pfgameid;
                    }
                }
            }
        }
    }
}
