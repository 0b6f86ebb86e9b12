/*
 * Mutable, deprecated holder of one user's account data: profile text, balances and income,
 * bank-card defaults, level and score, tokens, and many int flags. Its only constructor takes 26
 * values, and every other field starts at its Java default until its setter is called. Two extra
 * readers turn int flags into booleans by testing for exactly 1. No method validates, converts or
 * links fields, so each getter returns just what was last stored.
 */
package com.dalsalor.common.db.entity;

@Deprecated
public class UserDataBean {
    /**
     * The balance values are kept as strings, unlike income (double) and taxrate (float), so any
     * arithmetic on them needs the caller to parse the text first.
     */
    private String accountBalance;
    private int id;

    private String phone;
    private String icon;
    private String nickname;
    /**
     * Kept separate from id: the constructor takes id first and userid fifth, and no method copies
     * one into the other.
     */
    private int userid;
    private String balance;

    private int appid;
    private int subcid;
    private long createTime;
    private String scoreLevel;
    private int scoreLast;
    /**
     * token is set by the constructor, while sdkToken further down is set only by setSdkToken; the
     * two are independent fields.
     */
    private String token;
    private String sociaty;
    private int src;
    /**
     * Held as a binary double, so decimal amounts such as 0.1 are stored only approximately and
     * sums can carry small rounding differences.
     */
    private double income;
    private int paypwd;
    private String validatePhone;
    /**
     * Single-precision float, and the constructor also takes a float, so passing a double value
     * needs an explicit cast.
     */
    private float taxrate;

    private int withdrawal;
    private int forbiddenComment;

    private int helpType;
    private int fanUserState;
    private int fanUserNumber;
    private int wechatOAuthStatus;
    private int isSpread;
    private String inviteCode;
    private int showIncomeBanner;
    private int isBankGray;
    /**
     * None of the bank-card fields are in the constructor, and nothing ties bankCardNum to the
     * default-card strings. A count of 0 can sit beside non-null default-card values if callers
     * set them that way.
     */
    private int bankCardNum;
    private String defaultBankCardId;
    private String defaultBankAccount;
    private String defaultBankName;
    private String defaultBankIcon;
    private int isAdult;
    private String score;
    /**
     * level, levelName and score are independent fields; setting level does not update levelName
     * or score.
     */
    private int level;
    private String levelName;
    private int interestsCount;
    private int fillStatus;
    private int inGmwhitelist;
    private String fanchannel;
    private String sdkToken;
    private int realnameStatus;
    private String realname;
    private int openSms;
    private int loginMode;
    /**
     * The explicit 0 matches the int default. The constructor does not set this field, so it stays
     * 0 until setFanBuyMonth is called.
     */
    private int fanBuyMonth = 0;
    /**
     * Stored as text, not as a long like createTime, so its format is whatever the setter was
     * given.
     */
    private String fanMonthCardExpireTime; // 到期时间
    private String idcard; // 身份证号
    private int isExtend;
    private int isClassiiAccount;
    public int getIsClassiiAccount() {
        return isClassiiAccount;
    }
    public void setIsClassiiAccount(int isClassiiAccount) {
        this.isClassiiAccount = isClassiiAccount;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * This is the only constructor, so there is no no-argument way to create an instance.
     * Parameters bind by position, and their order differs from the declaration order:
     * accountBalance, declared first, is the 25th argument, and isClassiiAccount is the 26th.
     * Fields absent from the list keep 0 or null, for example score, level, inviteCode,
     * wechatOAuthStatus, the bank-card defaults, sdkToken, realname and isExtend.
     */
    public UserDataBean(int id, String phone, String icon, String nickname, int userid, String balance, int appid, int subcid, long createTime, String scoreLevel, int scoreLast, String token, String sociaty, int src, double income, int paypwd, String validatePhone, float taxrate, int withdrawal, int forbiddenComment, int helpType, int fanUserState, int fanUserNumber, int isAdult,String accountBalance,int isClassiiAccount) {
        this.id = id;
        this.phone = phone;
        this.icon = icon;
        this.nickname = nickname;
        this.userid = userid;
        this.balance = balance;
        this.appid = appid;
        this.subcid = subcid;
        this.createTime = createTime;
        this.scoreLevel = scoreLevel;
        this.scoreLast = scoreLast;
        this.token = token;
        this.sociaty = sociaty;
        this.src = src;
        this.income = income;
        this.paypwd = paypwd;
        this.validatePhone = validatePhone;
        this.taxrate = taxrate;
        this.withdrawal = withdrawal;
        this.forbiddenComment = forbiddenComment;
        this.helpType = helpType;
        this.fanUserState = fanUserState;
        this.fanUserNumber = fanUserNumber;
        this.isAdult = isAdult;
        this.accountBalance = accountBalance;
        this.isClassiiAccount = isClassiiAccount;
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getSubcid() {
        return subcid;
    }

    public void setSubcid(int subcid) {
        this.subcid = subcid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public int getScoreLast() {
        return scoreLast;
    }

    public void setScoreLast(int scoreLast) {
        this.scoreLast = scoreLast;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSociaty() {
        return sociaty;
    }

    public void setSociaty(String sociaty) {
        this.sociaty = sociaty;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public int getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(int paypwd) {
        this.paypwd = paypwd;
    }

    public String getValidatePhone() {
        return validatePhone;
    }

    public void setValidatePhone(String validatePhone) {
        this.validatePhone = validatePhone;
    }

    public float getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(float taxrate) {
        this.taxrate = taxrate;
    }

    public int getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(int withdrawal) {
        this.withdrawal = withdrawal;
    }

    public int getForbiddenComment() {
        return forbiddenComment;
    }

    public void setForbiddenComment(int forbiddenComment) {
        this.forbiddenComment = forbiddenComment;
    }

    public int getHelpType() {
        return helpType;
    }

    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    public int getFanUserState() {
        return fanUserState;
    }

    public void setFanUserState(int fanUserState) {
        this.fanUserState = fanUserState;
    }

    public int getFanUserNumber() {
        return fanUserNumber;
    }

    public void setFanUserNumber(int fanUserNumber) {
        this.fanUserNumber = fanUserNumber;
    }

    public int getWechatOAuthStatus() {
        return wechatOAuthStatus;
    }

    public void setWechatOAuthStatus(int wechatOAuthStatus) {
        this.wechatOAuthStatus = wechatOAuthStatus;
    }

    public int getIsSpread() {
        return isSpread;
    }

    public void setIsSpread(int isSpread) {
        this.isSpread = isSpread;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getShowIncomeBanner() {
        return showIncomeBanner;
    }

    public void setShowIncomeBanner(int showIncomeBanner) {
        this.showIncomeBanner = showIncomeBanner;
    }
    /**
     * Returns true only when showIncomeBanner is exactly 1; 0, 2 and -1 all give false. It reads
     * the same field as getShowIncomeBanner, so the int and boolean views always agree.
     */
    public boolean isShowIncomeBanner() {
        return showIncomeBanner==1;
    }

    public int getIsBankGray() {
        return isBankGray;
    }

    /**
     * Applies the same test to isBankGray: 1 gives true, and any other value, including the
     * default 0, gives false.
     */
    public boolean getIsBankGrayB() {
        return isBankGray==1;
    }

    public void setIsBankGray(int isBankGray) {
        this.isBankGray = isBankGray;
    }

    public int getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(int bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getDefaultBankCardId() {
        return defaultBankCardId;
    }

    public void setDefaultBankCardId(String defaultBankCardId) {
        this.defaultBankCardId = defaultBankCardId;
    }

    public String getDefaultBankAccount() {
        return defaultBankAccount;
    }

    public void setDefaultBankAccount(String defaultBankAccount) {
        this.defaultBankAccount = defaultBankAccount;
    }

    public String getDefaultBankName() {
        return defaultBankName;
    }

    public void setDefaultBankName(String defaultBankName) {
        this.defaultBankName = defaultBankName;
    }

    public String getDefaultBankIcon() {
        return defaultBankIcon;
    }

    public void setDefaultBankIcon(String defaultBankIcon) {
        this.defaultBankIcon = defaultBankIcon;
    }

    /**
     * isAdult has no setter, so the constructor's 24th argument is the only place in this class
     * that sets it.
     */
    public int getIsAdult() {
        return isAdult;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getInterestsCount() {
        return interestsCount;
    }

    public void setInterestsCount(int interestsCount) {
        this.interestsCount = interestsCount;
    }

    public int getFillStatus() {
        return fillStatus;
    }

    public void setFillStatus(int fillStatus) {
        this.fillStatus = fillStatus;
    }

    public int getInGmwhitelist() {
        return inGmwhitelist;
    }

    public void setInGmwhitelist(int inGmwhitelist) {
        this.inGmwhitelist = inGmwhitelist;
    }

    public String getFanchannel() {
        return fanchannel;
    }

    public void setFanchannel(String fanchannel) {
        this.fanchannel = fanchannel;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getOpenSms() {
        return openSms;
    }

    public void setOpenSms(int openSms) {
        this.openSms = openSms;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    public int getFanBuyMonth() {
        return fanBuyMonth;
    }

    public void setFanBuyMonth(int fanBuyMonth) {
        this.fanBuyMonth = fanBuyMonth;
    }

    public String getFanMonthCardExpireTime() {
        return fanMonthCardExpireTime;
    }

    public void setFanMonthCardExpireTime(String fanMonthCardExpireTime) {
        this.fanMonthCardExpireTime = fanMonthCardExpireTime;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getIsExtend() {
        return isExtend;
    }

    public void setIsExtend(int isExtend) {
        this.isExtend = isExtend;
    }
}
