// Part of the backend stand-in (see BackendServer): a user's earnings and what is done with them.
// - Withdrawing (workers/*): a user signs the flexible-employment contract once (workers/signcontract gives
//   the signing page's URL; opening workers/signpage with its key signs it), adds bank-card or Alipay
//   accounts (an Alipay account needs the Alipay authorisation page, workers/alipayauth, opened first),
//   then withdraws from the withdrawable earnings with the pay password; each withdrawal is kept in the
//   history. A withdrawal above the earnings, or before the contract is signed, is refused.
// - Payment accounts (payaccount/*): payaccount/getbindurl gives the URL the app shows as a QR code;
//   opening payaccount/bindpage with its key (the scan) binds a WeChat or Alipay account; unbinding needs
//   a reason and leaves the account "unbinding".
// - The oldest withdrawal (userwater/appuserwithdrawal, pageextendwithdrawal): the user's income (the user info's
//   "income", the wallet's that income-to-coin spends too) withdrawn to an Alipay account with the pay password; kept in drawings.
// - The older promoter screens (user/validatepromoter, user/extend*, userwater/*profit*, userwater/*bankcard*): the
//   promoter's users (bringIn()), the profit totals and records, and a withdrawal to a bound bank card (bindBankCard()) with the pay password.
//   A user in the bank-card trial group (the operator's switch per user, setBankGray(); off unless turned on) first
//   completes their card's details once (userwater/supplement/*: a code to the card's phone, given back).
// Earnings come from the users a promoter brings in; credit() adds them (what a sub-user's recharge does).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class EarningsEndpoints implements Endpoints {
    /** The withdraw types (WithdrawType): 1 bank card, 2 Alipay. */
    static final int BANK_CARD = 1;
    static final int ALIPAY = 2;
    /** The smallest withdrawal, and the share kept back as tax. */
    static final double MIN_WITHDRAW = 1.0;
    static final double TAX_RATE = 0.06;
    /** Contract states (SignStatus): 0 not signed, 1 signing, 2 signed. */
    static final int NOT_SIGNED = 0;
    static final int SIGNING = 1;
    static final int SIGNED = 2;
    /** The share of a recharge by a user they brought in that the promoter earns. */
    static final double PROMOTER_SHARE = 0.1;
    /** The contract platform every user signs with. */
    static final int WORKERS_ID = 1;

    static final String[][] BANKS = {
            {"ICBC", "中国工商银行"}, {"ABC", "中国农业银行"}, {"BOC", "中国银行"},
            {"CCB", "中国建设银行"}, {"CMB", "招商银行"}, {"PSBC", "中国邮政储蓄银行"},
    };

    /** What the stand-in keeps about one user's earnings. */
    public static final class Ledger {
        double earnings;
        int contract = NOT_SIGNED;
        long contractCommitTime;
        String signKey = "";
        final List<Map<String, Object>> accounts = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Map<String, Object>> payAccounts = new ArrayList<>();
        /** The promoter's profit records (the older earnings screen's list and totals; creattime in seconds), newest first. */
        final List<Map<String, Object>> profits = new ArrayList<>();
        /** The bank cards bound for the older withdrawal (bankCardId, bankName, bankAccount, icon); the first is the default. */
        final List<Map<String, Object>> bankCards = new ArrayList<>();
        /** Cards whose bind waits for the SMS code, by bankCardId; the name and ID number they were bound under last. */
        final Map<String, Map<String, Object>> pendingCards = new java.util.HashMap<>();
        final String[] cardHolder = {"", ""};
        /** The users the promoter brought in (phone masked, createTime in seconds), newest first. */
        final List<Map<String, Object>> subUsers = new ArrayList<>();
        /** The withdrawals of income to Alipay (type 1 processing, alipayUsername, money, createtime in seconds), newest first. */
        final List<Map<String, Object>> drawings = new ArrayList<>();
        /** In the bank-card trial group (isBankGray), and whether the card's details were completed (fillStatus 1). */
        boolean bankGray;
        int fillStatus;
        /** The pending details check (outOrderId) and the phone its code went to. */
        final String[] supplement = {"", ""};

        public synchronized double earnings() {
            return earnings;
        }

        public synchronized int contract() {
            return contract;
        }

        /** The payment accounts bound so far (id, accountType, status 0 bound / 1 unbinding, remark ...). */
        public synchronized List<Map<String, Object>> payAccounts() {
            return new ArrayList<>(payAccounts);
        }

        /** The bank cards bound for the older withdrawal. */
        public synchronized List<Map<String, Object>> bankCards() {
            return new ArrayList<>(bankCards);
        }
    }

    private static final Map<BackendServer, EarningsEndpoints> INSTALLED = new ConcurrentHashMap<>();

    private final Map<Integer, Ledger> ledgers = new ConcurrentHashMap<>();
    /** Pending pages by key: a contract to sign, an Alipay authorisation, a payment account to bind. */
    private final Map<String, Object[]> pending = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private State state;
    private BackendServer server;

    /** The earnings module of a server (for a test that sets up a promoter's earnings). */
    public static EarningsEndpoints of(BackendServer server) {
        return INSTALLED.get(server);
    }

    /**
     * Earnings that the promoter's users brought in: the promoter's share (PROMOTER_SHARE) of a recharge by the user they
     * brought in last (bringIn; the promoter's own account while they have none) on the catalogue's first platform
     * game, from that user's game account (named by their phone).
     */
    public void credit(String phone, double amount) {
        Ledger ledger = ledger(state.userByPhone(phone));
        Map<String, Object> game = server.catalogue().games().get(0);
        Map<String, Object> platform = server.catalogue().platform(
                WelfareState.number(DetailEndpoints.platformsOf(game).get(0), "platformId"));
        synchronized (ledger) {
            String buyer = ledger.subUsers.isEmpty() ? masked(phone) : (String) ledger.subUsers.get(0).get("phone");
            ledger.earnings += amount;
            ledger.profits.add(0, map("orderid", "P" + nextId.getAndIncrement(), "profit", String.valueOf(round(amount)),
                    "creattime", System.currentTimeMillis() / 1000, "type", 1, "typeName", "推广收益",
                    "paymoney", String.valueOf(round(amount / PROMOTER_SHARE)), "gameaccount", buyer, "buffaccount", buyer,
                    "platform", platform.get("platformName"), "gamename", game.get("gamename")));
        }
    }

    /** A user who registered with the promoter's invite code (what that registration does). */
    public void bringIn(String promoterPhone, String phone) {
        Ledger ledger = ledger(state.userByPhone(promoterPhone));
        synchronized (ledger) {
            ledger.subUsers.add(0, map("phone", masked(phone), "createTime", System.currentTimeMillis() / 1000));
        }
    }

    /** A phone as the promoter's lists show it: its middle four digits hidden. */
    private static String masked(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Adds a withdrawal account (1 bank card, 2 Alipay), as the add-account screen would once the contract is signed. */
    public void addWithdrawAccount(String phone, int type, String name, String account) {
        Ledger ledger = ledger(state.userByPhone(phone));
        synchronized (ledger) {
            addAccount(ledger, type, name, account, phone);
        }
    }

    /** Sets the user's pay password (State.User's, the one user/updatepaypass sets), as the account screen would. */
    public void setPayPassword(String phone, String password) {
        state.userByPhone(phone).payPassword = password;
    }

    /** Binds a bank card for the older withdrawal, as the card binding screens would; the first card is the default. */
    public void bindBankCard(String phone, String bankName, String cardNo) {
        Ledger ledger = ledger(state.userByPhone(phone));
        synchronized (ledger) {
            ledger.bankCards.add(map("bankCardId", String.valueOf(nextId.getAndIncrement()), "bankName", bankName,
                    "bankAccount", cardNo.substring(Math.max(0, cardNo.length() - 4)), "icon", ""));
        }
    }

    /** The operator's switch that puts a user in the bank-card trial group (or takes them out). */
    public void setBankGray(String phone, boolean inGroup) {
        Ledger ledger = ledger(state.userByPhone(phone));
        synchronized (ledger) {
            ledger.bankGray = inGroup;
        }
    }

    /** What a phone reads when it scans the bind QR code the user is shown: the URL of the pending bind page. */
    public String payAccountQrUrl(String phone) {
        int userId = state.userByPhone(phone).id;
        String last = null;
        for (Map.Entry<String, Object[]> e : pending.entrySet()) {
            if ("pay".equals(e.getValue()[0]) && (Integer) e.getValue()[1] == userId) {
                last = e.getKey();
            }
        }
        return last == null ? null : server.baseUrl() + "payaccount/bindpage?key=" + last;
    }

    public Ledger ledger(String phone) {
        return ledger(state.userByPhone(phone));
    }

    Ledger ledger(State.User user) {
        return ledgers.computeIfAbsent(user.id, id -> new Ledger());
    }

    @Override
    public void install(BackendServer server) {
        EarningsEndpoints module = new EarningsEndpoints();
        module.state = server.state();
        module.server = server;
        INSTALLED.put(server, module);
        module.register(server);
    }

    private void register(BackendServer server) {
        state.addUserInfoPart((user, info) -> {
            Ledger ledger = ledger(user);
            synchronized (ledger) {
                info.put("gainIncome", round(ledger.earnings));
                info.put("isSignContract", ledger.contract == SIGNED ? 1 : 0);
                info.put("defaultWorkersId", WORKERS_ID);
                info.put("showWorkersWithdrawOld", 0);
                info.put("taxrate", TAX_RATE);
                info.put("bankCardNum", ledger.bankCards.size());
                info.put("isBankGray", ledger.bankGray ? 1 : 0);
                info.put("fillStatus", ledger.fillStatus);
                if (!ledger.bankCards.isEmpty()) {
                    Map<String, Object> card = ledger.bankCards.get(0);
                    info.put("defaultBankCardId", card.get("bankCardId"));
                    info.put("defaultBankName", card.get("bankName"));
                    info.put("defaultBankAccount", card.get("bankAccount"));
                    info.put("defaultBankIcon", card.get("icon"));
                }
            }
        });

        // The older promoter earnings screen: whether the user has users of their own (their count,
        // as text), the profit totals and the profit records page by page.
        server.on("user/validatepromoter", call -> user(call, (user, ledger) -> Reply.ok(String.valueOf(ledger.subUsers.size()))));

        // The promoter's own users: page by page, and how many in all, today and yesterday.
        server.on("user/extendappuser", call -> user(call, (user, ledger) ->
                Reply.ok().with("dataPage", Reply.page(new ArrayList<>(ledger.subUsers), call.integer("pageNo", 1), call.integer("pageSize", 10)))));

        server.on("user/extenduseramount", call -> user(call, (user, ledger) -> {
            long day = 24L * 3600;
            long today = System.currentTimeMillis() / 1000 / day * day;
            int todays = 0, yesterdays = 0;
            for (Map<String, Object> u : ledger.subUsers) {
                long t = (Long) u.get("createTime");
                todays += t >= today ? 1 : 0;
                yesterdays += t >= today - day && t < today ? 1 : 0;
            }
            return Reply.ok(map("alluser", ledger.subUsers.size(), "todayuser", todays, "yesterdayuser", yesterdays));
        }));

        server.on("userwater/appuserprofit", call -> user(call, (user, ledger) -> {
            long day = 24L * 3600;
            long today = System.currentTimeMillis() / 1000 / day * day;
            double all = 0, todays = 0, yesterdays = 0;
            for (Map<String, Object> p : ledger.profits) {
                double v = parse((String) p.get("profit"));
                long t = (Long) p.get("creattime");
                all += v;
                todays += t >= today ? v : 0;
                yesterdays += t >= today - day && t < today ? v : 0;
            }
            return Reply.ok(map("allprofit", round(all), "todayprofit", round(todays), "yesterdayprofit", round(yesterdays)));
        }));

        server.on("userwater/pageappuserprofit", call -> user(call, (user, ledger) ->
                Reply.ok().with("dataPage", Reply.page(ledger.profits, call.integer("pageNo", 1), call.integer("pageSize", 10)))));

        // The older withdrawal to a bound bank card: the cards, the withdrawable amount, and the
        // withdrawal with the pay password (refused above the earnings or with a wrong password).
        server.on("userwater/getappuserbindbankcardlist", call -> user(call, (user, ledger) -> {
            Reply reply = Reply.ok().with("dataList", new ArrayList<>(ledger.bankCards));
            if (!ledger.bankCards.isEmpty()) {
                Map<String, Object> card = ledger.bankCards.get(0);
                reply.with("bindCardDetailVo", map("cardName", ledger.cardHolder[0].isEmpty() ? user.nickname : ledger.cardHolder[0],
                        "cardNo", card.get("bankName") + "(" + card.get("bankAccount") + ")"));
            }
            return reply;
        }));

        // Completing the default card's details: a six-digit code to the card's phone (the account's phone when
        // the card was bound without one), then the code given back with the check's outOrderId.
        server.on("userwater/supplement/msg", call -> user(call, (user, ledger) -> {
            if (ledger.bankCards.isEmpty()) {
                return Reply.fail(1, "请先绑定银行卡");
            }
            Object cardPhone = ledger.bankCards.get(0).get("phone");
            String phone = cardPhone == null ? user.phone : String.valueOf(cardPhone);
            state.issueCode(phone, 6);
            ledger.supplement[0] = "S" + nextId.getAndIncrement();
            ledger.supplement[1] = phone;
            return Reply.ok(map("code", 0, "message", "", "mobile", phone, "outOrderId", ledger.supplement[0]));
        }));

        server.on("userwater/supplement/codeCheck", call -> user(call, (user, ledger) -> {
            if (ledger.supplement[0].isEmpty() || !ledger.supplement[0].equals(call.str("outOrderId"))) {
                return Reply.fail(1, "请重新获取验证码");
            }
            if (!state.useCode(ledger.supplement[1], call.str("messageCheckCode"))) {
                return Reply.fail(2, "验证码错误");
            }
            ledger.supplement[0] = "";
            ledger.fillStatus = 1;
            return Reply.ok(true);
        }));

        server.on("userwater/enableWithdrawal/amount", call -> user(call, (user, ledger) ->
                Reply.ok(String.format("%.2f", ledger.earnings))));

        server.on("userwater/appuserbankcardwithdrawal", call -> user(call, (user, ledger) -> {
            double money = parse(call.str("money"));
            Map<String, Object> card = null;
            for (Map<String, Object> c : ledger.bankCards) {
                if (c.get("bankCardId").equals(call.str("bankCardId"))) {
                    card = c;
                }
            }
            if (card == null) {
                return Reply.fail(1, "银行卡不存在");
            }
            if (user.payPassword.isEmpty() || !user.payPassword.equals(call.str("paypassword"))) {
                return Reply.fail(2, "安全密码错误");
            }
            if (Double.isNaN(money) || money < MIN_WITHDRAW) {
                return Reply.fail(3, String.format("单笔提现金额不低于%.2f元", MIN_WITHDRAW));
            }
            if (money > ledger.earnings + 1e-9) {
                return Reply.fail(4, "可提现收入不足");
            }
            ledger.earnings = round(ledger.earnings - money);
            ledger.withdrawals.add(0, map("orderid", "W" + nextId.getAndIncrement(), "amount", round(money),
                    "taxAmount", round(money * TAX_RATE), "actualAmount", round(money - round(money * TAX_RATE)),
                    "createTime", System.currentTimeMillis() / 1000, "bankName", card.get("bankName"),
                    "handleState", 0, "handleStateDesc", "审核中", "title", "提现到" + card.get("bankName")));
            return Reply.ok();
        }));

        // The oldest withdrawal: the user's income (the wallet's "income" in the user info) to an Alipay
        // account with the pay password; refused when empty, above the income or with a wrong password.
        server.on("userwater/appuserwithdrawal", call -> user(call, (user, ledger) -> {
            RechargeEndpoints.Wallet wallet = RechargeEndpoints.wallets(server).of(user);
            java.math.BigDecimal money;
            try {
                money = new java.math.BigDecimal(call.str("money").trim());
            } catch (NumberFormatException e) {
                return Reply.fail(1, "请输入金额");
            }
            if (money.signum() <= 0) {
                return Reply.fail(1, "请输入金额");
            }
            if (call.str("alipayUsername").isEmpty() || call.str("alipayNickname").isEmpty()) {
                return Reply.fail(1, "请输入支付宝账号");
            }
            if (user.payPassword.isEmpty() || !user.payPassword.equals(call.str("paypassword"))) {
                return Reply.fail(2, "支付密码错误");
            }
            synchronized (wallet) {
                if (money.compareTo(wallet.income) > 0) {
                    return Reply.fail(4, "可提现收入不足");
                }
                wallet.income = wallet.income.subtract(money);
            }
            ledger.drawings.add(0, map("type", 1, "alipayUsername", call.str("alipayUsername"),
                    "money", money.doubleValue(), "createtime", System.currentTimeMillis() / 1000));
            return Reply.ok().message("提现申请已提交");
        }));

        server.on("userwater/pageextendwithdrawal", call -> user(call, (user, ledger) ->
                Reply.ok().with("dataPage", Reply.page(new ArrayList<>(ledger.drawings), call.integer("pageNo", 1), call.integer("pageSize", 10)))));

        server.on("workers/getwithdrawdesc", call -> user(call, (user, ledger) -> Reply.ok(List.of(
                String.format("单笔提现金额不低于%.2f元", MIN_WITHDRAW),
                String.format("提现将代扣%.0f%%的个人所得税", TAX_RATE * 100),
                "提现申请提交后1-3个工作日内到账"))));

        // Binding a card for the older withdrawal: the agreements shown on the form, the name and ID number
        // bound last, the bank a card number belongs to (by its first six digits), then the bind, which sends
        // a six-digit code to the card's phone; the card is bound once that code is given back.
        server.on("userwater/bank/agreements", call -> Reply.ok().with("dataList", List.of(
                map("name", "《见证宝服务协议》", "link", "http://h5.example/agreement/witness.html"),
                map("name", "《用户授权协议》", "link", "http://h5.example/agreement/auth.html"))));

        server.on("userwater/appUserLatestInfo", call -> user(call, (user, ledger) ->
                Reply.ok().with("realName", ledger.cardHolder[0]).with("realId", ledger.cardHolder[1])));

        server.on("userwater/checkBankAddress", call -> {
            String card = call.str("bankcard");
            String bank = card.startsWith("622202") ? "ICBC" : card.startsWith("621700") ? "CCB" : "";
            String name = "";
            for (String[] b : BANKS) {
                if (b[0].equals(bank)) {
                    name = b[1];
                }
            }
            return Reply.ok().with("bankName", name).with("bankCode", bank).with("isSupport", 0);
        });

        server.on("userwater/appuserbindbankcard", call -> user(call, (user, ledger) -> {
            String card = call.str("bankAccount");
            if (call.str("name").isBlank() || call.str("cardNo").isBlank() || card.length() < 16) {
                return Reply.fail(1, "请填写完整的开户信息");
            }
            if (!call.str("phone").matches("1\\d{10}")) {
                return Reply.fail(1, "手机号格式不正确");
            }
            String id = String.valueOf(nextId.getAndIncrement());
            ledger.pendingCards.put(id, map("bankCardId", id, "bankName", call.str("bankName"),
                    "bankAccount", card.substring(card.length() - 4), "icon", "", "phone", call.str("phone"),
                    "realName", call.str("name"), "realId", call.str("cardNo")));
            state.issueCode(call.str("phone"), 6);
            return Reply.ok(map("bankCardId", id, "phone", call.str("phone")));
        }));

        server.on("userwater/appuserbindbankchecksmscode", call -> user(call, (user, ledger) -> {
            Map<String, Object> card = ledger.pendingCards.get(call.str("bankCardId"));
            if (card == null) {
                return Reply.fail(1, "银行卡不存在");
            }
            if (!state.useCode(String.valueOf(card.get("phone")), call.str("phoneCode"))) {
                return Reply.ok(map("status", 0, "failmsg", "验证码错误"));
            }
            ledger.pendingCards.remove(call.str("bankCardId"));
            ledger.cardHolder[0] = String.valueOf(card.remove("realName"));
            ledger.cardHolder[1] = String.valueOf(card.remove("realId"));
            ledger.bankCards.add(card);
            return Reply.ok(map("status", 1, "failmsg", ""));
        }));

        server.on("workers/getbanklist", call -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            for (int i = 0; i < BANKS.length; i++) {
                banks.add(map("id", i + 1, "bankCode", BANKS[i][0], "bankName", BANKS[i][1], "icon", ""));
            }
            return Reply.ok(banks);
        });

        server.on("workers/getworkersmanage", call -> user(call, (user, ledger) ->
                Reply.ok(List.of(map("workersId", WORKERS_ID, "signContractStatus", ledger.contract)))));

        server.on("workers/signcontract", call -> user(call, (user, ledger) -> {
            String bankName = call.str("bankName");
            String card = call.str("bankCardNumber");
            String phone = call.str("bankPhone");
            if (bankName.isEmpty()) {
                return Reply.fail(1, "请选择开户银行");
            }
            if (!card.matches("\\d{12,19}")) {
                return Reply.fail(1, "请输入正确的银行卡号");
            }
            if (!UserEndpoints.isPhone(phone)) {
                return Reply.fail(1, "请输入正确的银行预留手机号");
            }
            if (ledger.contract == SIGNED) {
                return Reply.ok(map("signStatus", SIGNED, "signUrl", "", "commitTime", ledger.contractCommitTime));
            }
            ledger.contract = SIGNING;
            ledger.contractCommitTime = System.currentTimeMillis() / 1000;
            ledger.signKey = key();
            pending.put(ledger.signKey, new Object[]{"sign", user.id, RechargeEndpoints.wallets(server).of(user).trueName, card, phone, bankName});
            return Reply.ok(map("signStatus", SIGNING, "signUrl", server.baseUrl() + "workers/signpage?key=" + ledger.signKey,
                    "commitTime", ledger.contractCommitTime));
        }));

        // The contract page: opening it (and confirming there) signs the contract and adds the card.
        server.on("workers/signpage", call -> {
            Object[] p = pending.remove(call.str("key"));
            if (p == null || !"sign".equals(p[0])) {
                return Reply.fail(1, "签约链接已失效");
            }
            Ledger ledger = ledgers.get((Integer) p[1]);
            synchronized (ledger) {
                ledger.contract = SIGNED;
                addAccount(ledger, BANK_CARD, (String) p[2], (String) p[3], (String) p[4]);
            }
            return Reply.ok(map("signStatus", SIGNED));
        });

        server.on("workers/getsignresult", call -> user(call, (user, ledger) -> Reply.ok(map(
                "signStatus", ledger.contract,
                "signUrl", ledger.contract == SIGNING ? server.baseUrl() + "workers/signpage?key=" + ledger.signKey : "",
                "commitTime", ledger.contractCommitTime))));

        server.on("workers/getcontractaccounts", call -> user(call, (user, ledger) ->
                Reply.ok(accountsOfType(ledger, call.integer("type", BANK_CARD)))));

        server.on("workers/getcontractaccountpage", call -> user(call, (user, ledger) ->
                Reply.ok(Reply.page(accountsOfType(ledger, call.integer("type", BANK_CARD)),
                        call.integer("pageNo", 1), call.integer("pageSize", 20)))));

        server.on("workers/addwithdrawaccount", call -> user(call, (user, ledger) -> {
            int type = call.integer("withdrawType", BANK_CARD);
            String account = call.str("recipientAccount");
            String name = call.str("recipientName");
            String phone = call.str("recipientPhone");
            if (ledger.contract != SIGNED) {
                return Reply.fail(2, "请先完成提现签约");
            }
            if (type == ALIPAY) {
                // Alipay accounts are added through Alipay's authorisation page.
                String verifyId = key();
                pending.put(verifyId, new Object[]{"alipay", user.id, user.nickname, user.phone, phone});
                return Reply.ok(map("url", server.baseUrl() + "workers/alipayauth?verifyId=" + verifyId,
                        "verifyId", verifyId, "commitTime", System.currentTimeMillis() / 1000));
            }
            if (name.isEmpty()) {
                return Reply.fail(1, "请输入持卡人姓名");
            }
            if (!account.matches("\\d{12,19}")) {
                return Reply.fail(1, "请输入正确的银行卡号");
            }
            if (!UserEndpoints.isPhone(phone)) {
                return Reply.fail(1, "请输入正确的银行预留手机号");
            }
            for (Map<String, Object> a : ledger.accounts) {
                if (account.equals(a.get("recipientAccount"))) {
                    return Reply.fail(1, "该银行卡已添加");
                }
            }
            addAccount(ledger, BANK_CARD, name, account, phone);
            return Reply.ok(map("url", "", "verifyId", "", "commitTime", 0));
        }));

        // Alipay's authorisation page: opening it authorises the user's Alipay account.
        server.on("workers/alipayauth", call -> {
            Object[] p = pending.get(call.str("verifyId"));
            if (p == null || !"alipay".equals(p[0])) {
                return Reply.fail(1, "授权已失效");
            }
            pending.put(call.str("verifyId"), new Object[]{"alipay-done"});
            Ledger ledger = ledgers.get((Integer) p[1]);
            synchronized (ledger) {
                addAccount(ledger, ALIPAY, (String) p[2], (String) p[3], (String) p[4]);
            }
            return Reply.ok();
        });

        server.on("workers/getalioauthresult", call -> {
            Object[] p = pending.get(call.str("verifyId"));
            return Reply.ok(map("status", p != null && "alipay-done".equals(p[0]) ? 1 : 0));
        });

        server.on("workers/deletecontractaccount", call -> user(call, (user, ledger) -> {
            int id = call.integer("id", -1);
            return ledger.accounts.removeIf(a -> (Integer) a.get("id") == id)
                    ? Reply.ok() : Reply.fail(1, "账户不存在");
        }));

        server.on("workers/withdraw", call -> user(call, (user, ledger) -> {
            double money = parse(call.str("money"));
            String account = call.str("recipientAccount");
            int type = call.integer("payType", BANK_CARD);
            if (ledger.contract != SIGNED) {
                return Reply.fail(2, "请先完成提现签约");
            }
            if (!(money >= MIN_WITHDRAW)) {
                return Reply.fail(1, String.format("单笔提现金额不低于%.2f元", MIN_WITHDRAW));
            }
            if (money > ledger.earnings + 1e-9) {
                return Reply.fail(1, "提现金额超出可提现收益");
            }
            Map<String, Object> target = null;
            for (Map<String, Object> a : ledger.accounts) {
                if (account.equals(a.get("recipientAccount")) && (Integer) a.get("type") == type) {
                    target = a;
                }
            }
            if (target == null) {
                return Reply.fail(1, "请选择提现账户");
            }
            if (user.payPassword.isEmpty()) {
                return Reply.fail(1, "请先设置支付密码");
            }
            // the app sends the MD5 of the password
            if (!md5(user.payPassword).equalsIgnoreCase(call.str("payPassword"))) {
                return Reply.fail(1, "支付密码错误");
            }
            double tax = round(money * TAX_RATE);
            // The first submit is asked to confirm the tax (code 3); the confirmed one goes through.
            if (call.integer("submit", 0) != 1) {
                return Reply.fail(3, String.format("本次提现需代扣个人所得税%.2f元，实际到账%.2f元，是否继续提现？", tax, round(money - tax)));
            }
            ledger.earnings = round(ledger.earnings - money);
            String orderId = "W" + System.currentTimeMillis() + nextId.getAndIncrement();
            ledger.withdrawals.add(0, map("orderid", orderId, "amount", round(money), "taxAmount", tax,
                    "actualAmount", round(money - tax), "createTime", System.currentTimeMillis() / 1000,
                    "handleState", 0, "handleStateDesc", "审核中", "rejectionReason", "",
                    "withdrawMethod", type, "title", type == ALIPAY ? "提现到支付宝" : "提现到银行卡",
                    "amountBanner", String.format("-%.2f", money),
                    "recipientName", target.get("recipientName"), "recipientAccount", account));
            return Reply.ok();
        }));

        // The withdrawal history: the page as data (newer screens) and as dataPage (the older record screen).
        server.on("userwater/withdrawal/history", call -> user(call, (user, ledger) -> {
            Map<String, Object> page = Reply.page(new ArrayList<>(ledger.withdrawals), call.integer("pageNo", 1), call.integer("pageSize", 20));
            return Reply.ok(page).with("dataPage", page);
        }));

        server.on("workers/getwithdrawdetail", call -> user(call, (user, ledger) -> {
            for (Map<String, Object> w : ledger.withdrawals) {
                if (call.str("orderid").equals(w.get("orderid"))) {
                    return Reply.ok(w);
                }
            }
            return Reply.fail(1, "提现记录不存在");
        }));

        // Payment accounts: the QR code's URL, the scan that binds, the list and unbinding.
        server.on("payaccount/getbindurl", call -> user(call, (user, ledger) -> {
            int type = call.integer("payType", 0);
            if (type != 1 && type != 2) {
                return Reply.fail(1, "不支持的账号类型");
            }
            String key = key();
            pending.put(key, new Object[]{"pay", user.id, type});
            return Reply.ok(map("url", server.baseUrl() + "payaccount/bindpage?key=" + key));
        }));

        server.on("payaccount/bindpage", call -> {
            Object[] p = pending.remove(call.str("key"));
            if (p == null || !"pay".equals(p[0])) {
                return Reply.fail(1, "二维码已失效，请刷新后重新扫码");
            }
            Ledger ledger = ledgers.get((Integer) p[1]);
            int type = (Integer) p[2];
            int id = nextId.getAndIncrement();
            synchronized (ledger) {
                ledger.payAccounts.add(map("id", String.valueOf(id), "accountType", type,
                        "accountCode", (type == 1 ? "wxid_" : "alipay_") + Integer.toString(100000 + id * 7919, 36),
                        "nickname", call.str("nickname").isEmpty() ? (type == 1 ? "微信用户" : "支付宝用户") + id : call.str("nickname"),
                        "headUrl", "", "bindTime", String.valueOf(System.currentTimeMillis() / 1000),
                        "remark", "", "status", 0));
            }
            return Reply.ok();
        });

        server.on("payaccount/getbindlist", call -> user(call, (user, ledger) -> {
            int type = call.integer("accountType", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : ledger.payAccounts) {
                if ((Integer) a.get("accountType") == type) {
                    list.add(a);
                }
            }
            return Reply.ok(Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        }));

        server.on("payaccount/unbind", call -> user(call, (user, ledger) -> {
            String remark = call.str("unboundRemark").trim();
            if (remark.isEmpty()) {
                return Reply.fail(1, "请填写解绑原因");
            }
            for (Map<String, Object> a : ledger.payAccounts) {
                if (call.str("id").equals(a.get("id"))) {
                    if ((Integer) a.get("status") != 0) {
                        return Reply.fail(1, "该账号当前状态不可解绑");
                    }
                    a.put("status", 1);
                    a.put("remark", remark);
                    return Reply.ok();
                }
            }
            return Reply.fail(1, "账号不存在");
        }));
    }

    private interface UserCall {
        Reply apply(State.User user, Ledger ledger);
    }

    /** Answers for the logged-in user, holding that user's ledger; 1001 when not logged in. */
    private Reply user(Call call, UserCall body) {
        State.User user = state.userOf(call.token());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Ledger ledger = ledger(user);
        synchronized (ledger) {
            return body.apply(user, ledger);
        }
    }

    private void addAccount(Ledger ledger, int type, String name, String account, String phone) {
        ledger.accounts.add(map("id", nextId.getAndIncrement(), "type", type, "recipientName", name,
                "recipientAccount", account, "recipientPhone", phone, "createTime", System.currentTimeMillis() / 1000));
    }

    private static List<Map<String, Object>> accountsOfType(Ledger ledger, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : ledger.accounts) {
            if ((Integer) a.get("type") == type) {
                list.add(a);
            }
        }
        return list;
    }

    private String key() {
        return Long.toString(System.nanoTime(), 36) + nextId.getAndIncrement();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
