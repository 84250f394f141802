package com.tallalia.vietnam_game.bean;

/**
 * Only the five cap padding fields start at 15; every other int starts at 0, every String at null
 * and opacity at 0.
 */
public class PopupStyleBean {
    public int capBarHeight;//顶部header的高度
    public String capBarBorderColor;//顶部header下面分割线的颜色
    public int capBarTextSize;//顶部header文字大小
    public String capBarTextColor;//顶部header文字颜色
    public String capBarTextAlign;//文字对齐方式(left center right)
    public String capBarTextWeight;//文字是否加粗 (normal(正常, 400), bold(粗体, 700), bolder(特粗, 900), lighter(细体, 100))
    public int paddingTop;//弹窗上下左右的间距
    public int paddingBottom;
    public int radius;//弹窗圆角
    public int capPadding = 15;//公告四周padding
    public int capPaddingTop = 15;//公告 上边padding
    public int capPaddingRight = 15;
    public int capPaddingBottom = 15;
    public int capPaddingLeft = 15;
    public float opacity;//透明度
}
