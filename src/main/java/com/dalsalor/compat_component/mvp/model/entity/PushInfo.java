/*
 * Holds a push payload made of an action type and an args object. The args object carries ids, an
 * order id, a type, a URL and a nested content result. Both classes store and return values
 * unchanged, and the outer toString embeds ArgsBean's own toString through string concatenation.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class PushInfo {

    /**
     * Boxed Integer, so it is null when absent. Unboxing it into an int, for example in a switch,
     * would then throw NullPointerException.
     */
    private Integer actionType;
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
     * Prints args via string concatenation, so a null args prints "args=null".
     */
    @Override
    public String toString() {
        return "PushInfo{" +
                "actionType=" + actionType +
                ", args=" + args +
                '}';
    }

    public static class ArgsBean {

        private int applyResultId;
        private int classifygameid;
        private PushMessageResult content;
        private int id;
        private String orderid;
        private int type;
        private String url;

        public int getApplyResultId() {
            return applyResultId;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public PushMessageResult getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setApplyResultId(int applyResultId) {
            this.applyResultId = applyResultId;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public void setContent(PushMessageResult content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Prints only classifygameid, type, id and url; applyResultId, orderid and content are
         * left out of the string, and a null url prints as 'null' within quotes.
         */
        @Override
        public String toString() {
            return "ArgsBean{" +
                    "classifygameid=" + classifygameid +
                    ", type=" + type +
                    ", id=" + id +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
