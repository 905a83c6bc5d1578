/*
 * Holds the fields of one recharge order as public strings and turns them into a JSONObject
 * through the JsonParseInterface base, whose json field and put helper buildJson writes through.
 * toString prints all thirteen fields, the same thirteen keys that buildJson adds.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeResult extends JsonParseInterface {
    public String orderid;// String 联盟充值订单号
    public String uid;// String 用户ID
    public String chl;// String 渠道ID
    public String gameid;// String 游戏ID
    public String server_id;// String 游戏Server ID
    public String role_id;// String 游戏角色ID
    public String goods_id;// String 商品ID
    public String goods_name;// String 商品的名称
    public String cp_orderid;// String CP的订单号
    public String amount;// String 充值金额
    public String coin;// String 兑换点券
    public String notify_url;// String CP的充值回调地址
    public String ext;// String CP扩展信息

    @Override
    public JSONObject buildJson() {
       try {
            // A new JSONObject replaces the previous one on each call, so every build reflects the
            // current field values and drops no stale keys into the result.
            json = new JSONObject();
           put("orderid",orderid);
           put("uid",uid);
           put("chl",chl);
           put("gameid",gameid);
           put("server_id",server_id);
           put("role_id",role_id);
           put("goods_id",goods_id);
           put("goods_name",goods_name);
           put("cp_orderid",cp_orderid);
           put("amount",amount);
           put("coin",coin);
           put("ext",ext);
           put("notify_url",notify_url);
        } catch (JSONException e) {
            // Any JSONException from a put ends the build with null instead of the partly filled
            // object, so callers must check the result for null.
            e.printStackTrace();
            return null;
        }

        return json;
    }

    @Override
    public void parseJson(JSONObject json) {

    }

    @Override
    public String getShortName() {
        // Fixed key this model reports through the base type's getShortName, distinct from the
        // "properties" name used by DeviceProperties.
        return "chargeResult";
    }


    @Override
    public String toString() {
        return "ChargeResult{" +
                "orderid='" + orderid + '\'' +
                ", uid='" + uid + '\'' +
                ", chl='" + chl + '\'' +
                ", gameid='" + gameid + '\'' +
                ", server_id='" + server_id + '\'' +
                ", role_id='" + role_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", cp_orderid='" + cp_orderid + '\'' +
                ", amount='" + amount + '\'' +
                ", coin='" + coin + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }
}
