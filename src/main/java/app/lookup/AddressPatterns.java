/*
 * Regexes and a character string for checking phone-search text: punctuation or space characters,
 * runs of whitespace, company-type words, place suffixes or house numbers, address keywords,
 * negation or doubt words, and doubtful openings.
 */
package app.lookup;

import kotlin.text.Regex;

public abstract class AddressPatterns {

    public static final Regex noiseRegex = new Regex("[\\p{P}\\p{Z}\\s]");

    public static final Regex whitespaceRegex = new Regex("\\s+");

    public static final String punctuationChars = "，,。;；:：·|、-—()（）[]【】";

    public static final Regex companyPattern = new Regex("公司|集团|企业|银行|书店|花店|商店|酒店|营业厅|服务中心|工作室");

    public static final Regex placePattern = new Regex("区|县|镇|乡|街|路|村|园|巷|弄|大厦|广场|\\d+\\s*号");

    public static final Regex addressKeywordPattern = new Regex("地址|住址|位于|坐落|所在地|办公|门店|分店|注册");

    public static final Regex negativePattern = new Regex("并非|不是|不在|不属于|没有|未|无|非|不|疑似|可能|或许|不确定|无法确认");

    public static final Regex uncertainStartPattern = new Regex("^(可能|或许|并非|不是|不|无|未|没有|有误|仅供|是否|存在)");

    /**
     * Needs at least two separator characters, optionally with whitespace before each later one;
     * for example ",，" or "; :" match, but a lone "," does not.
     */
    public static final Regex separatorRunPattern = new Regex("[,，;；:：·|、—-]+(?:\\s*[,，;；:：·|、—-])+");
}
