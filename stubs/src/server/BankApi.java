// Local replacement for the app's backend, which cannot be had: bank cards, withdrawals and account details.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class BankApi {
    static void register(Map<String, Req.Route> m) {
        m.put("app/bank/bank_add", r -> {
            JsonObject u = r.user("bank.user_id");
            r.s.add("bank_cards", obj("user_id", i(u, "id"), "user_name", r.need("bank.user_name", "请输入持卡人"),
                    "bank_name", r.need("bank.bank_name", "请输入开户行"), "bank_card", r.need("bank.bank_card", "请输入卡号")));
            r.msg = "添加成功";
            return null;
        });
        m.put("app/bank/bank_delete", r -> {
            r.s.t("bank_cards").remove(r.found(r.s.get("bank_cards", r.num("bank.id")), "银行卡不存在"));
            r.msg = "删除成功";
            return null;
        });
        m.put("app/bank/bank_list", r -> {
            int uid = i(r.user("userId"), "id");
            return Store.arr(r.s.where("bank_cards", b -> i(b, "user_id") == uid));
        });
        m.put("app/bank/apply_withdraw", BankApi::withdraw);
        m.put("app/bank/account_details", r -> {
            int uid = i(r.user("userId"), "id");
            return r.page(r.s.newest("finance", f -> i(f, "user_id") == uid));
        });
    }

    /**
     * Pays amount for user u by payType: "balance" deducts it at once (failing when short) and runs paid;
     * "alipay"/"wxpay" only record an unpaid order and answer its payload for the app's payment step.
     */
    static Object pay(Req r, JsonObject u, double amount, String description, Runnable paid) {
        String type = r.str("payType");
        if (type.equals("balance")) {
            if (amount > d(u, "money")) throw new Req.Fail("余额不足");
            u.addProperty("money", Store.money(d(u, "money") - amount));
            r.s.finance(i(u, "id"), 1, amount, description);
            paid.run();
            r.msg = "支付成功";
            return null;
        }
        if (!type.equals("alipay") && !type.equals("wxpay")) throw new Req.Fail("请选择支付方式");
        JsonObject order = r.s.add("orders", obj("user_id", i(u, "id"), "money", amount, "description", description,
                "pay_type", type, "state", 0));
        order.addProperty("order_number", "LOCAL" + System.currentTimeMillis() + i(order, "id"));
        r.msg = "订单已创建";
        return obj("order_number", s(order, "order_number"), "money", amount, "pay_type", type, "subject", description);
    }

    private static Object withdraw(Req r) {
        JsonObject u = r.user("user_id");
        JsonObject card = r.s.get("bank_cards", r.num("bank_id"));
        if (card == null || i(card, "user_id") != i(u, "id")) throw new Req.Fail("请选择银行卡");
        double money = r.dbl("money");
        if (money <= 0) throw new Req.Fail("请输入提现金额");
        if (money > d(u, "money")) throw new Req.Fail("余额不足");
        JsonObject rate = r.s.first("dictionary", o -> s(o, "code").equals("poundage"));
        double poundage = Store.money(money * Double.parseDouble(s(rate, "value")));
        u.addProperty("money", Store.money(d(u, "money") - money));
        r.s.add("withdrawals", obj("user_id", i(u, "id"), "bank_id", i(card, "id"), "money", money,
                "poundage", poundage, "state", 0));
        r.s.finance(i(u, "id"), 1, money, "提现至" + s(card, "bank_name"));
        r.msg = "提现申请提交成功";
        return null;
    }
}
