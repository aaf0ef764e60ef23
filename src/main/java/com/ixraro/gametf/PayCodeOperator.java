/*
 * Static lookup tables keyed by the three-digit item codes "001" to "015". Each table maps a code
 * to one attribute of that item: a tool tag, a price, per-channel codes, a description and a
 * title. Every table holds exactly these fifteen keys, so a code valid in one is valid in all.
 * Ed_Sdk.createpayPrice builds a key from an int id and reads priceHashMap. Any other code that
 * pads ids the same way can look up the remaining tables.
 */
package com.ixraro.gametf;

import java.util.HashMap;

public class PayCodeOperator {
            
    /**
     * Each table is filled by the instance initializer of an anonymous HashMap subclass, so its
     * entries exist as soon as the class loads. The fields are public and not final, so any code
     * can replace a table or change its entries.
     */
    public static  HashMap<String, String> EGHashMap = new HashMap<String, String>(){
        {
            put("001", "TOOL1");
            put("002", "TOOL2");
            put("003", "TOOL3");
            put("004", "TOOL4");
            put("005", "TOOL5");
            put("006", "TOOL6");
            put("007", "TOOL7");
            put("008", "TOOL8");
            // Here the tag number differs from the key: "009" maps to "TOOL16".
            put("009", "TOOL16");
            put("010", "TOOL10");
            put("011", "TOOL11");
            put("012", "TOOL12");
            put("013", "TOOL13");
            put("014", "TOOL14");
            put("015", "TOOL15");
        }
    };                

    /**
     * Values are integer strings in hundredths of a yuan. createpayPrice divides them by 100, so
     * "1400" gives 14.0 and "2900" gives 29.0.
     */
    public static  HashMap<String, String> priceHashMap = new HashMap<String, String>(){
        {
            put("001", "10");   //0.1RMB
            put("002", "200");
            put("003", "1400");
            put("004", "2900");
            put("005", "2900");
            put("006", "2900");
            put("007", "1200");
            put("008", "1000");
            put("009", "2000"); //三星
            put("010", "2200"); //四星
            put("011", "2500"); //五星
            put("012", "500"); //强力打击
            put("013", "800"); //流星暴击
            put("014", "400"); //黄金树
            put("015", "600"); //生命之泉
        }
    };

    /**
     * Wo and JD both map every code to itself, so a lookup returns the same string it was given.
     */
    public static  HashMap<String, String> WoHashMap = new HashMap<String, String>(){
        {
            put("001", "001");
            put("002", "002");
            put("003", "003");
            put("004", "004");
            put("005", "005");
            put("006", "006");
            put("007", "007");
            put("008", "008");
            put("009", "009");
            put("010", "010");
            put("011", "011");
            put("012", "012");
            put("013", "013");
            put("014", "014");
            put("015", "015");
        }
    };                
                
    public static  HashMap<String, String> JDHashMap = new HashMap<String, String>(){
        {
            put("001", "001");
            put("002", "002");
            put("003", "003");
            put("004", "004");
            put("005", "005");
            put("006", "006");
            put("007", "007");
            put("008", "008");
            put("009", "009");
            put("010", "010");
            put("011", "011");
            put("012", "012");
            put("013", "013");
            put("014", "014");
            put("015", "015");
        }
    };
             
          
        
    /**
     * Each code maps to its own pay-code string, numbered the same as the key.
     */
    public static  HashMap<String, String> MMHashMap = new HashMap<String, String>(){
        {
            put("001", "YOUR_MM_PAYCODE_01");
            put("002", "YOUR_MM_PAYCODE_02");
            put("003", "YOUR_MM_PAYCODE_03");
            put("004", "YOUR_MM_PAYCODE_04");
            put("005", "YOUR_MM_PAYCODE_05");
            put("006", "YOUR_MM_PAYCODE_06");
            put("007", "YOUR_MM_PAYCODE_07");
            put("008", "YOUR_MM_PAYCODE_08");
            put("009", "YOUR_MM_PAYCODE_09");
            put("010", "YOUR_MM_PAYCODE_10");
            put("011", "YOUR_MM_PAYCODE_11");
            put("012", "YOUR_MM_PAYCODE_12");
            put("013", "YOUR_MM_PAYCODE_13");
            put("014", "YOUR_MM_PAYCODE_14");
            put("015", "YOUR_MM_PAYCODE_15");
        }
    };                

    /**
     * Full purchase description for each code, giving the items and amounts granted. For example,
     * "002" grants 1000 diamonds.
     */
    public static  HashMap<String, String> BodyPayCodes = new HashMap<String, String>(){
        {
            put("001", "购买后获得钻石x500，流星暴击x2，生命之泉x2");
            put("002", "购买后获得钻石x1000");
            put("003", "购买后获得钻石x10000");
            put("004", "购买后获得钻石x30000");
            put("005", "购买后解锁全部守塔英雄的所有能力");
            put("006", "购购买后获得4个助战英雄的技能15次使用次数，即强力打击x15,流星暴击x15,黄金树x15,生命之泉x15");
            put("007", "购买后每关获得的星级奖励x2，永久有效");
            put("008", "购买后获得钻石x5000，强力打击x10,黄金树x10");
            put("009", "购买后获得钻石x10000，流星暴击x10，生命之泉x10");
            put("010", "购买后获得钻石x12000，强力打击x12,流星暴击x12");
            put("011", "购买后获得钻石x15000，黄金树x15,生命之泉x15");
            put("012", "购买后获得强力打击x10");
            put("013", "购买后获得流星暴击x10");
            put("014", "购买后获得黄金树x10");
            put("015", "购买后获得生命之泉x10");
        }
    };
   /**
    * Short item title for each code, using the same keys as the description table above.
    */
   public static HashMap<String, String> SubjectPayCodes = new HashMap<String, String>(){
        {
            put("001", "新手礼包");
            put("002", "少量钻石");
            put("003", "一堆钻石");
            put("004", "钻石礼包");
            put("005", "守塔麦芯礼包");
            put("006", "助战麦芯礼包");
            put("007", "双倍奖励");
            put("008", "特惠礼包");
            put("009", "三星豪礼");
            put("010", "四星豪礼");
            put("011", "五星豪礼");
            put("012", "强力打击礼包");
            put("013", "流星暴击礼包");
            put("014", "黄金之树礼包");
            put("015", "生命之泉礼包");
        }
    };                
}
