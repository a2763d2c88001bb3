/*
 * Maps color names to fixed int IDs through public static final fields, grouped by family, with no
 * methods and no instance state. Most fields are compile-time constants, so the compiler copies
 * their values into any code that reads them. Six fields are blank finals set in the static block
 * at the end of the class, so they are not constant variables. Reads of those six go through the
 * field at run time and trigger class initialization first. They also cannot serve as switch case
 * labels or annotation values, which the other fields can.
 */
package app.res;

// Color ID 资源索引类
public final class ColorResources {

    // 设计主题
    // 底部导航栏阴影颜色
    public static final int design_bottom_navigation_shadow_color = 0x7F0600F8;
    // 设计边框描边颜色
    public static final int design_box_stroke_color = 0x7F0600F9;
    // 深色模式默认背景颜色
    public static final int design_dark_default_color_background = 0x7F0600FA;
    // 深色模式默认错误颜色
    public static final int design_dark_default_color_error = 0x7F0600FB;
    // 深色模式默认背景上元素颜色
    public static final int design_dark_default_color_on_background = 0x7F0600FC;
    // 深色模式默认错误上元素颜色
    public static final int design_dark_default_color_on_error = 0x7F0600FD;
    // 深色模式默认主色上元素颜色
    public static final int design_dark_default_color_on_primary = 0x7F0600FE;
    // 深色模式默认次色上元素颜色
    public static final int design_dark_default_color_on_secondary = 0x7F0600FF;
    // 深色模式默认表面上元素颜色
    public static final int design_dark_default_color_on_surface = 0x7F060100;
    // 深色模式默认主色
    public static final int design_dark_default_color_primary = 0x7F060101;
    // 深色模式默认主色变暗版
    public static final int design_dark_default_color_primary_dark = 0x7F060102;
    // 深色模式默认主色变体
    public static final int design_dark_default_color_primary_variant = 0x7F060103;
    // 深色模式默认次色
    public static final int design_dark_default_color_secondary = 0x7F060104;
    // 深色模式默认次色变体
    public static final int design_dark_default_color_secondary_variant = 0x7F060105;
    // 深色模式默认表面颜色
    public static final int design_dark_default_color_surface = 0x7F060106;
    // 默认背景颜色
    public static final int design_default_color_background = 0x7F060107;
    // 默认错误颜色
    public static final int design_default_color_error = 0x7F060108;
    // 默认背景上元素颜色
    public static final int design_default_color_on_background = 0x7F060109;
    // 默认错误上元素颜色
    public static final int design_default_color_on_error = 0x7F06010A;
    // 默认主色上元素颜色
    public static final int design_default_color_on_primary = 0x7F06010B;
    // 默认次色上元素颜色
    public static final int design_default_color_on_secondary = 0x7F06010C;
    // 默认表面上元素颜色
    public static final int design_default_color_on_surface = 0x7F06010D;
    // 默认主色
    public static final int design_default_color_primary = 0x7F06010E;
    // 默认主色变暗版
    public static final int design_default_color_primary_dark = 0x7F06010F;
    // 默认主色变体
    public static final int design_default_color_primary_variant = 0x7F060110;
    // 默认次色
    public static final int design_default_color_secondary = 0x7F060111;
    // 默认次色变体
    public static final int design_default_color_secondary_variant = 0x7F060112;
    // 默认表面颜色
    public static final int design_default_color_surface = 0x7F060113;
    // 错误颜色
    public static final int design_error;
    // FAB 阴影终止颜色
    public static final int design_fab_shadow_end_color = 0x7F060115;
    // FAB 阴影中间颜色
    public static final int design_fab_shadow_mid_color = 0x7F060116;
    // FAB 阴影起始颜色
    public static final int design_fab_shadow_start_color = 0x7F060117;
    // FAB 描边底部内侧颜色
    public static final int design_fab_stroke_end_inner_color = 0x7F060118;
    // FAB 描边底部外侧颜色
    public static final int design_fab_stroke_end_outer_color = 0x7F060119;
    // FAB 描边顶部内侧颜色
    public static final int design_fab_stroke_top_inner_color = 0x7F06011A;
    // FAB 描边顶部外侧颜色
    public static final int design_fab_stroke_top_outer_color = 0x7F06011B;
    // 图标着色
    public static final int design_icon_tint = 0x7F06011C;
    // Snackbar 背景颜色
    public static final int design_snackbar_background_color = 0x7F06011D;

    // Material 3 主题
    // AppBar 叠加层颜色
    public static final int m3_appbar_overlay_color = 0x7F0601B5;
    // Assist Chip 图标着色颜色
    public static final int m3_assist_chip_icon_tint_color = 0x7F0601B6;
    // Assist Chip 描边颜色
    public static final int m3_assist_chip_stroke_color = 0x7F0601B7;
    // BottomSheet 拖拽手柄颜色
    public static final int m3_bottom_sheet_drag_handle_color = 0x7F0601B8;
    // 按钮背景颜色选择器
    public static final int m3_button_background_color_selector = 0x7F0601B9;
    // 按钮前景颜色选择器
    public static final int m3_button_foreground_color_selector = 0x7F0601BA;
    // 按钮轮廓颜色选择器
    public static final int m3_button_outline_color_selector = 0x7F0601BB;
    // 按钮涟漪颜色
    public static final int m3_button_ripple_color = 0x7F0601BC;
    // 按钮涟漪颜色选择器
    public static final int m3_button_ripple_color_selector = 0x7F0601BD;
    // 日历项目禁用文字颜色
    public static final int m3_calendar_item_disabled_text = 0x7F0601BE;
    // 日历项目描边颜色
    public static final int m3_calendar_item_stroke_color = 0x7F0601BF;
    // 卡片前景颜色
    public static final int m3_card_foreground_color = 0x7F0601C0;
    // 卡片涟漪颜色
    public static final int m3_card_ripple_color = 0x7F0601C1;
    // 卡片描边颜色
    public static final int m3_card_stroke_color = 0x7F0601C2;
    // 复选框按钮图标着色
    public static final int m3_checkbox_button_icon_tint = 0x7F0601C3;
    // 复选框按钮着色
    public static final int m3_checkbox_button_tint = 0x7F0601C4;
    // 助动芯片文字颜色
    public static final int m3_chip_assist_text_color = 0x7F0601C5;
    // 芯片背景颜色
    public static final int m3_chip_background_color = 0x7F0601C6;
    // 芯片涟漪颜色
    public static final int m3_chip_ripple_color = 0x7F0601C7;
    // 芯片描边颜色
    public static final int m3_chip_stroke_color = 0x7F0601C8;
    // 芯片文字颜色
    public static final int m3_chip_text_color = 0x7F0601C9;
    // 深色模式默认主要文字颜色
    public static final int m3_dark_default_color_primary_text = 0x7F0601CA;
    // 深色模式默认次要文字颜色
    public static final int m3_dark_default_color_secondary_text = 0x7F0601CB;
    // 深色模式高亮文字颜色
    public static final int m3_dark_highlighted_text = 0x7F0601CC;
    // 深色模式提示前景颜色
    public static final int m3_dark_hint_foreground = 0x7F0601CD;
    // 深色模式仅禁用主要文字颜色
    public static final int m3_dark_primary_text_disable_only = 0x7F0601CE;
    // 默认主要文字颜色
    public static final int m3_default_color_primary_text = 0x7F0601CF;
    // 默认次要文字颜色
    public static final int m3_default_color_secondary_text = 0x7F0601D0;
    // 动态深色模式默认主要文字颜色
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7F0601D1;
    // 动态深色模式默认次要文字颜色
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7F0601D2;
    // 动态深色模式高亮文字颜色
    public static final int m3_dynamic_dark_highlighted_text = 0x7F0601D3;
    // 动态深色模式提示前景颜色
    public static final int m3_dynamic_dark_hint_foreground = 0x7F0601D4;
    // 动态深色模式仅禁用主要文字颜色
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7F0601D5;
    // 动态默认主要文字颜色
    public static final int m3_dynamic_default_color_primary_text = 0x7F0601D6;
    // 动态默认次要文字颜色
    public static final int m3_dynamic_default_color_secondary_text = 0x7F0601D7;
    // 动态高亮文字颜色
    public static final int m3_dynamic_highlighted_text = 0x7F0601D8;
    // 动态提示前景颜色
    public static final int m3_dynamic_hint_foreground = 0x7F0601D9;
    // 动态仅禁用主要文字颜色
    public static final int m3_dynamic_primary_text_disable_only = 0x7F0601DA;
    // 扩展浮动操作按钮涟漪颜色选择器
    public static final int m3_efab_ripple_color_selector = 0x7F0601DB;
    // 提升型芯片背景颜色
    public static final int m3_elevated_chip_background_color = 0x7F0601DC;
    // 浮动操作按钮及扩展浮动操作按钮背景颜色选择器
    public static final int m3_fab_efab_background_color_selector = 0x7F0601DD;
    // 浮动操作按钮及扩展浮动操作按钮前景颜色选择器
    public static final int m3_fab_efab_foreground_color_selector = 0x7F0601DE;
    // 浮动操作按钮涟漪颜色选择器
    public static final int m3_fab_ripple_color_selector = 0x7F0601DF;
    // 填充图标按钮容器颜色选择器
    public static final int m3_filled_icon_button_container_color_selector = 0x7F0601E0;
    // 浮动工具栏活力图标按钮容器颜色选择器
    public static final int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7F0601E1;
    // 浮动工具栏活力图标按钮文字颜色选择器
    public static final int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7F0601E2;
    // 高亮文字颜色
    public static final int m3_highlighted_text = 0x7F0601E3;
    // 提示前景颜色
    public static final int m3_hint_foreground = 0x7F0601E4;
    // 图标按钮图标颜色选择器
    public static final int m3_icon_button_icon_color_selector = 0x7F0601E5;
    // 带指示器的导航栏项目图标着色
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7F0601E6;
    // 带指示器的导航栏项目标签着色
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7F0601E7;
    // 导航栏涟漪颜色选择器
    public static final int m3_navigation_bar_ripple_color_selector = 0x7F0601E8;
    // 导航项目背景颜色
    public static final int m3_navigation_item_background_color = 0x7F0601E9;
    // 导航项目图标着色
    public static final int m3_navigation_item_icon_tint = 0x7F0601EA;
    // 导航项目涟漪颜色
    public static final int m3_navigation_item_ripple_color = 0x7F0601EB;
    // 导航项目文字颜色
    public static final int m3_navigation_item_text_color = 0x7F0601EC;
    // 带指示器的导航轨道项目图标着色
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7F0601ED;
    // 带指示器的导航轨道项目标签着色
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7F0601EE;
    // 导航轨道涟漪颜色选择器
    public static final int m3_navigation_rail_ripple_color_selector = 0x7F0601EF;
    // 弹出菜单叠加层颜色
    public static final int m3_popupmenu_overlay_color = 0x7F0601F0;
    // 仅主要文字禁用颜色
    public static final int m3_primary_text_disable_only = 0x7F0601F1;
    // 单选按钮着色
    public static final int m3_radiobutton_button_tint = 0x7F0601F2;
    // 单选按钮涟漪着色
    public static final int m3_radiobutton_ripple_tint = 0x7F0601F3;
    // 参考调色板黑色
    public static final int m3_ref_palette_black = 0x7F0601F4;
    // 蓝色调色板 0
    public static final int m3_ref_palette_blue0 = 0x7F0601F5;
    // 蓝色调色板 10
    public static final int m3_ref_palette_blue10 = 0x7F0601F6;
    // 蓝色调色板 100
    public static final int m3_ref_palette_blue100 = 0x7F0601F7;
    // 蓝色调色板 20
    public static final int m3_ref_palette_blue20 = 0x7F0601F8;
    // 蓝色调色板 30
    public static final int m3_ref_palette_blue30 = 0x7F0601F9;
    // 蓝色调色板 40
    public static final int m3_ref_palette_blue40 = 0x7F0601FA;
    // 蓝色调色板 50
    public static final int m3_ref_palette_blue50 = 0x7F0601FB;
    // 蓝色调色板 60
    public static final int m3_ref_palette_blue60 = 0x7F0601FC;
    // 蓝色调色板 70
    public static final int m3_ref_palette_blue70 = 0x7F0601FD;
    // 蓝色调色板 80
    public static final int m3_ref_palette_blue80 = 0x7F0601FE;
    // 蓝色调色板 90
    public static final int m3_ref_palette_blue90 = 0x7F0601FF;
    // 蓝色调色板 95
    public static final int m3_ref_palette_blue95 = 0x7F060200;
    // 蓝色调色板 98
    public static final int m3_ref_palette_blue98 = 0x7F060201;
    // 蓝色变体调色板 0
    public static final int m3_ref_palette_blue_variant0 = 0x7F060202;
    // 蓝色变体调色板 10
    public static final int m3_ref_palette_blue_variant10 = 0x7F060203;
    // 蓝色变体调色板 100
    public static final int m3_ref_palette_blue_variant100 = 0x7F060204;
    // 蓝色变体调色板 20
    public static final int m3_ref_palette_blue_variant20 = 0x7F060205;
    // 蓝色变体调色板 30
    public static final int m3_ref_palette_blue_variant30 = 0x7F060206;
    // 蓝色变体调色板 40
    public static final int m3_ref_palette_blue_variant40 = 0x7F060207;
    // 蓝色变体调色板 50
    public static final int m3_ref_palette_blue_variant50 = 0x7F060208;
    // 蓝色变体调色板 60
    public static final int m3_ref_palette_blue_variant60 = 0x7F060209;
    // 蓝色变体调色板 70
    public static final int m3_ref_palette_blue_variant70 = 0x7F06020A;
    // 蓝色变体调色板 80
    public static final int m3_ref_palette_blue_variant80 = 0x7F06020B;
    // 蓝色变体调色板 90
    public static final int m3_ref_palette_blue_variant90 = 0x7F06020C;
    // 蓝色变体调色板 95
    public static final int m3_ref_palette_blue_variant95 = 0x7F06020D;
    // 蓝色变体调色板 98
    public static final int m3_ref_palette_blue_variant98 = 0x7F06020E;
    // 青色调色板 0
    public static final int m3_ref_palette_cyan0 = 0x7F06020F;
    // 青色调色板 10
    public static final int m3_ref_palette_cyan10 = 0x7F060210;
    // 青色调色板 100
    public static final int m3_ref_palette_cyan100 = 0x7F060211;
    // 青色调色板 20
    public static final int m3_ref_palette_cyan20 = 0x7F060212;
    // 青色调色板 30
    public static final int m3_ref_palette_cyan30 = 0x7F060213;
    // 青色调色板 40
    public static final int m3_ref_palette_cyan40 = 0x7F060214;
    // 青色调色板 50
    public static final int m3_ref_palette_cyan50 = 0x7F060215;
    // 青色调色板 60
    public static final int m3_ref_palette_cyan60 = 0x7F060216;
    // 青色调色板 70
    public static final int m3_ref_palette_cyan70 = 0x7F060217;
    // 青色调色板 80
    public static final int m3_ref_palette_cyan80 = 0x7F060218;
    // 青色调色板 90
    public static final int m3_ref_palette_cyan90 = 0x7F060219;
    // 青色调色板 95
    public static final int m3_ref_palette_cyan95 = 0x7F06021A;
    // 青色调色板 98
    public static final int m3_ref_palette_cyan98 = 0x7F06021B;
    // 动态中性调色板 0
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7F06021C;
    // 动态中性调色板 10
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7F06021D;
    // 动态中性调色板 100
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7F06021E;
    // 动态中性调色板 12
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7F06021F;
    // 动态中性调色板 17
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7F060220;
    // 动态中性调色板 20
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7F060221;
    // 动态中性调色板 22
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7F060222;
    // 动态中性调色板 24
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7F060223;
    // 动态中性调色板 30
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7F060224;
    // 动态中性调色板 4
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7F060225;
    // 动态中性调色板 40
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7F060226;
    // 动态中性调色板 50
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7F060227;
    // 动态中性调色板 6
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7F060228;
    // 动态中性调色板 60
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7F060229;
    // 动态中性调色板 70
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7F06022A;
    // 动态中性调色板 80
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7F06022B;
    // 动态中性调色板 87
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7F06022C;
    // 动态中性调色板 90
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7F06022D;
    // 动态中性调色板 92
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7F06022E;
    // 动态中性调色板 94
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7F06022F;
    // 动态中性调色板 95
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7F060230;
    // 动态中性调色板 96
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7F060231;
    // 动态中性调色板 98
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7F060232;
    // 动态中性调色板 99
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7F060233;
    // 动态中性变体调色板 0
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7F060234;
    // 动态中性变体调色板 10
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7F060235;
    // 动态中性变体调色板 100
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7F060236;
    // 动态中性变体调色板 12
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7F060237;
    // 动态中性变体调色板 17
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7F060238;
    // 动态中性变体调色板 20
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7F060239;
    // 动态中性变体调色板 22
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7F06023A;
    // 动态中性变体调色板 24
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7F06023B;
    // 动态中性变体调色板 30
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7F06023C;
    // 动态中性变体调色板 4
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7F06023D;
    // 动态中性变体调色板 40
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7F06023E;
    // 动态中性变体调色板 50
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7F06023F;
    // 动态中性变体调色板 6
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7F060240;
    // 动态中性变体调色板 60
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7F060241;
    // 动态中性变体调色板 70
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7F060242;
    // 动态中性变体调色板 80
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7F060243;
    // 动态中性变体调色板 87
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7F060244;
    // 动态中性变体调色板 90
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7F060245;
    // 动态中性变体调色板 92
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7F060246;
    // 动态中性变体调色板 94
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7F060247;
    // 动态中性变体调色板 95
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7F060248;
    // 动态中性变体调色板 96
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7F060249;
    // 动态中性变体调色板 98
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7F06024A;
    // 动态中性变体调色板 99
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7F06024B;
    // 动态主要色调色板 0
    public static final int m3_ref_palette_dynamic_primary0 = 0x7F06024C;
    // 动态主要色调色板 10
    public static final int m3_ref_palette_dynamic_primary10 = 0x7F06024D;
    // 动态主要色调色板 100
    public static final int m3_ref_palette_dynamic_primary100 = 0x7F06024E;
    // 动态主要色调色板 20
    public static final int m3_ref_palette_dynamic_primary20 = 0x7F06024F;
    // 动态主要色调色板 30
    public static final int m3_ref_palette_dynamic_primary30 = 0x7F060250;
    // 动态主要色调色板 40
    public static final int m3_ref_palette_dynamic_primary40 = 0x7F060251;
    // 动态主要色调色板 50
    public static final int m3_ref_palette_dynamic_primary50 = 0x7F060252;
    // 动态主要色调色板 60
    public static final int m3_ref_palette_dynamic_primary60 = 0x7F060253;
    // 动态主要色调色板 70
    public static final int m3_ref_palette_dynamic_primary70 = 0x7F060254;
    // 动态主要色调色板 80
    public static final int m3_ref_palette_dynamic_primary80 = 0x7F060255;
    // 动态主要色调色板 90
    public static final int m3_ref_palette_dynamic_primary90 = 0x7F060256;
    // 动态主要色调色板 95
    public static final int m3_ref_palette_dynamic_primary95 = 0x7F060257;
    // 动态主要色调色板 98
    public static final int m3_ref_palette_dynamic_primary98 = 0x7F060258;
    // 动态主要色调色板 99
    public static final int m3_ref_palette_dynamic_primary99 = 0x7F060259;
    // 动态次要色调色板 0
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7F06025A;
    // 动态次要色调色板 10
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7F06025B;
    // 动态次要色调色板 100
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7F06025C;
    // 动态次要色调色板 20
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7F06025D;
    // 动态次要色调色板 30
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7F06025E;
    // 动态次要色调色板 40
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7F06025F;
    // 动态次要色调色板 50
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7F060260;
    // 动态次要色调色板 60
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7F060261;
    // 动态次要色调色板 70
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7F060262;
    // 动态次要色调色板 80
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7F060263;
    // 动态次要色调色板 90
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7F060264;
    // 动态次要色调色板 95
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7F060265;
    // 动态次要色调色板 98
    public static final int m3_ref_palette_dynamic_secondary98 = 0x7F060266;
    // 动态次要色调色板 99
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7F060267;
    // 动态第三色调色板 0
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7F060268;
    // 动态第三色调色板 10
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7F060269;
    // 动态第三色调色板 100
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7F06026A;
    // 动态第三色调色板 20
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7F06026B;
    // 动态第三色调色板 30
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7F06026C;
    // 动态第三色调色板 40
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7F06026D;
    // 动态第三色调色板 50
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7F06026E;
    // 动态第三色调色板 60
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7F06026F;
    // 动态第三色调色板 70
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7F060270;
    // 动态第三色调色板 80
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7F060271;
    // 动态第三色调色板 90
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7F060272;
    // 动态第三色调色板 95
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7F060273;
    // 动态第三色调色板 98
    public static final int m3_ref_palette_dynamic_tertiary98 = 0x7F060274;
    // 动态第三色调色板 99
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7F060275;
    // 错误调色板 0
    public static final int m3_ref_palette_error0 = 0x7F060276;
    // 错误调色板 10
    public static final int m3_ref_palette_error10 = 0x7F060277;
    // 错误调色板 100
    public static final int m3_ref_palette_error100 = 0x7F060278;
    // 错误调色板 20
    public static final int m3_ref_palette_error20 = 0x7F060279;
    // 错误调色板 30
    public static final int m3_ref_palette_error30 = 0x7F06027A;
    // 错误调色板 40
    public static final int m3_ref_palette_error40 = 0x7F06027B;
    // 错误调色板 50
    public static final int m3_ref_palette_error50 = 0x7F06027C;
    // 错误调色板 60
    public static final int m3_ref_palette_error60 = 0x7F06027D;
    // 错误调色板 70
    public static final int m3_ref_palette_error70 = 0x7F06027E;
    // 错误调色板 80
    public static final int m3_ref_palette_error80 = 0x7F06027F;
    // 错误调色板 90
    public static final int m3_ref_palette_error90 = 0x7F060280;
    // 错误调色板 95
    public static final int m3_ref_palette_error95 = 0x7F060281;
    // 错误调色板 98
    public static final int m3_ref_palette_error98 = 0x7F060282;
    // 错误调色板 99
    public static final int m3_ref_palette_error99 = 0x7F060283;
    // 绿色调色板 0
    public static final int m3_ref_palette_green0 = 0x7F060284;
    // 绿色调色板 10
    public static final int m3_ref_palette_green10 = 0x7F060285;
    // 绿色调色板 100
    public static final int m3_ref_palette_green100 = 0x7F060286;
    // 绿色调色板 20
    public static final int m3_ref_palette_green20 = 0x7F060287;
    // 绿色调色板 30
    public static final int m3_ref_palette_green30 = 0x7F060288;
    // 绿色调色板 40
    public static final int m3_ref_palette_green40 = 0x7F060289;
    // 绿色调色板 50
    public static final int m3_ref_palette_green50 = 0x7F06028A;
    // 绿色调色板 60
    public static final int m3_ref_palette_green60 = 0x7F06028B;
    // 绿色调色板 70
    public static final int m3_ref_palette_green70 = 0x7F06028C;
    // 绿色调色板 80
    public static final int m3_ref_palette_green80 = 0x7F06028D;
    // 绿色调色板 90
    public static final int m3_ref_palette_green90 = 0x7F06028E;
    // 绿色调色板 95
    public static final int m3_ref_palette_green95 = 0x7F06028F;
    // 绿色调色板 98
    public static final int m3_ref_palette_green98 = 0x7F060290;
    // 灰色调色板 0
    public static final int m3_ref_palette_grey0 = 0x7F060291;
    // 灰色调色板 10
    public static final int m3_ref_palette_grey10 = 0x7F060292;
    // 灰色调色板 100
    public static final int m3_ref_palette_grey100 = 0x7F060293;
    // 灰色调色板 20
    public static final int m3_ref_palette_grey20 = 0x7F060294;
    // 灰色调色板 30
    public static final int m3_ref_palette_grey30 = 0x7F060295;
    // 灰色调色板 40
    public static final int m3_ref_palette_grey40 = 0x7F060296;
    // 灰色调色板 50
    public static final int m3_ref_palette_grey50 = 0x7F060297;
    // 灰色调色板 60
    public static final int m3_ref_palette_grey60 = 0x7F060298;
    // 灰色调色板 70
    public static final int m3_ref_palette_grey70 = 0x7F060299;
    // 灰色调色板 80
    public static final int m3_ref_palette_grey80 = 0x7F06029A;
    // 灰色调色板 90
    public static final int m3_ref_palette_grey90 = 0x7F06029B;
    // 灰色调色板 95
    public static final int m3_ref_palette_grey95 = 0x7F06029C;
    // 灰色调色板 98
    public static final int m3_ref_palette_grey98 = 0x7F06029D;
    // 灰色变体调色板 0
    public static final int m3_ref_palette_grey_variant0 = 0x7F06029E;
    // 灰色变体调色板 10
    public static final int m3_ref_palette_grey_variant10 = 0x7F06029F;
    // 灰色变体调色板 100
    public static final int m3_ref_palette_grey_variant100 = 0x7F0602A0;
    // 灰色变体调色板 20
    public static final int m3_ref_palette_grey_variant20 = 0x7F0602A1;
    // 灰色变体调色板 30
    public static final int m3_ref_palette_grey_variant30 = 0x7F0602A2;
    // 灰色变体调色板 40
    public static final int m3_ref_palette_grey_variant40 = 0x7F0602A3;
    // 灰色变体调色板 50
    public static final int m3_ref_palette_grey_variant50 = 0x7F0602A4;
    // 灰色变体调色板 60
    public static final int m3_ref_palette_grey_variant60 = 0x7F0602A5;
    // 灰色变体调色板 70
    public static final int m3_ref_palette_grey_variant70 = 0x7F0602A6;
    // 灰色变体调色板 80
    public static final int m3_ref_palette_grey_variant80 = 0x7F0602A7;
    // 灰色变体调色板 90
    public static final int m3_ref_palette_grey_variant90 = 0x7F0602A8;
    // 灰色变体调色板 95
    public static final int m3_ref_palette_grey_variant95 = 0x7F0602A9;
    // 灰色变体调色板 98
    public static final int m3_ref_palette_grey_variant98 = 0x7F0602AA;
    // 中性调色板 0
    public static final int m3_ref_palette_neutral0 = 0x7F0602AB;
    // 中性调色板 10
    public static final int m3_ref_palette_neutral10 = 0x7F0602AC;
    // 中性调色板 100
    public static final int m3_ref_palette_neutral100 = 0x7F0602AD;
    // 中性调色板 12
    public static final int m3_ref_palette_neutral12 = 0x7F0602AE;
    // 中性调色板 17
    public static final int m3_ref_palette_neutral17 = 0x7F0602AF;
    // 中性调色板 20
    public static final int m3_ref_palette_neutral20 = 0x7F0602B0;
    // 中性调色板 22
    public static final int m3_ref_palette_neutral22 = 0x7F0602B1;
    // 中性调色板 24
    public static final int m3_ref_palette_neutral24 = 0x7F0602B2;
    // 中性调色板 30
    public static final int m3_ref_palette_neutral30 = 0x7F0602B3;
    // 中性调色板 4
    public static final int m3_ref_palette_neutral4 = 0x7F0602B4;
    // 中性调色板 40
    public static final int m3_ref_palette_neutral40 = 0x7F0602B5;
    // 中性调色板 50
    public static final int m3_ref_palette_neutral50 = 0x7F0602B6;
    // 中性调色板 6
    public static final int m3_ref_palette_neutral6 = 0x7F0602B7;
    // 中性调色板 60
    public static final int m3_ref_palette_neutral60 = 0x7F0602B8;
    // 中性调色板 70
    public static final int m3_ref_palette_neutral70 = 0x7F0602B9;
    // 中性调色板 80
    public static final int m3_ref_palette_neutral80 = 0x7F0602BA;
    // 中性调色板 87
    public static final int m3_ref_palette_neutral87 = 0x7F0602BB;
    // 中性调色板 90
    public static final int m3_ref_palette_neutral90 = 0x7F0602BC;
    // 中性调色板 92
    public static final int m3_ref_palette_neutral92 = 0x7F0602BD;
    // 中性调色板 94
    public static final int m3_ref_palette_neutral94 = 0x7F0602BE;
    // 中性调色板 95
    public static final int m3_ref_palette_neutral95 = 0x7F0602BF;
    // 中性调色板 96
    public static final int m3_ref_palette_neutral96 = 0x7F0602C0;
    // 中性调色板 98
    public static final int m3_ref_palette_neutral98 = 0x7F0602C1;
    // 中性调色板 99
    public static final int m3_ref_palette_neutral99 = 0x7F0602C2;
    // 中性变体调色板 0
    public static final int m3_ref_palette_neutral_variant0 = 0x7F0602C3;
    // 中性变体调色板 10
    public static final int m3_ref_palette_neutral_variant10 = 0x7F0602C4;
    // 中性变体调色板 100
    public static final int m3_ref_palette_neutral_variant100 = 0x7F0602C5;
    // 中性变体调色板 20
    public static final int m3_ref_palette_neutral_variant20 = 0x7F0602C6;
    // 中性变体调色板 30
    public static final int m3_ref_palette_neutral_variant30 = 0x7F0602C7;
    // 中性变体调色板 40
    public static final int m3_ref_palette_neutral_variant40 = 0x7F0602C8;
    // 中性变体调色板 50
    public static final int m3_ref_palette_neutral_variant50 = 0x7F0602C9;
    // 中性变体调色板 60
    public static final int m3_ref_palette_neutral_variant60 = 0x7F0602CA;
    // 中性变体调色板 70
    public static final int m3_ref_palette_neutral_variant70 = 0x7F0602CB;
    // 中性变体调色板 80
    public static final int m3_ref_palette_neutral_variant80 = 0x7F0602CC;
    // 中性变体调色板 90
    public static final int m3_ref_palette_neutral_variant90 = 0x7F0602CD;
    // 中性变体调色板 95
    public static final int m3_ref_palette_neutral_variant95 = 0x7F0602CE;
    // 中性变体调色板 98
    public static final int m3_ref_palette_neutral_variant98 = 0x7F0602CF;
    // 中性变体调色板 99
    public static final int m3_ref_palette_neutral_variant99 = 0x7F0602D0;
    // 橙色调色板 0
    public static final int m3_ref_palette_orange0 = 0x7F0602D1;
    // 橙色调色板 10
    public static final int m3_ref_palette_orange10 = 0x7F0602D2;
    // 橙色调色板 100
    public static final int m3_ref_palette_orange100 = 0x7F0602D3;
    // 橙色调色板 20
    public static final int m3_ref_palette_orange20 = 0x7F0602D4;
    // 橙色调色板 30
    public static final int m3_ref_palette_orange30 = 0x7F0602D5;
    // 橙色调色板 40
    public static final int m3_ref_palette_orange40 = 0x7F0602D6;
    // 橙色调色板 50
    public static final int m3_ref_palette_orange50 = 0x7F0602D7;
    // 橙色调色板 60
    public static final int m3_ref_palette_orange60 = 0x7F0602D8;
    // 橙色调色板 70
    public static final int m3_ref_palette_orange70 = 0x7F0602D9;
    // 橙色调色板 80
    public static final int m3_ref_palette_orange80 = 0x7F0602DA;
    // 橙色调色板 90
    public static final int m3_ref_palette_orange90 = 0x7F0602DB;
    // 橙色调色板 95
    public static final int m3_ref_palette_orange95 = 0x7F0602DC;
    // 橙色调色板 98
    public static final int m3_ref_palette_orange98 = 0x7F0602DD;
    // 粉色调色板 0
    public static final int m3_ref_palette_pink0 = 0x7F0602DE;
    // 粉色调色板 10
    public static final int m3_ref_palette_pink10 = 0x7F0602DF;
    // 粉色调色板 100
    public static final int m3_ref_palette_pink100 = 0x7F0602E0;
    // 粉色调色板 20
    public static final int m3_ref_palette_pink20 = 0x7F0602E1;
    // 粉色调色板 30
    public static final int m3_ref_palette_pink30 = 0x7F0602E2;
    // 粉色调色板 40
    public static final int m3_ref_palette_pink40 = 0x7F0602E3;
    // 粉色调色板 50
    public static final int m3_ref_palette_pink50 = 0x7F0602E4;
    // 粉色调色板 60
    public static final int m3_ref_palette_pink60 = 0x7F0602E5;
    // 粉色调色板 70
    public static final int m3_ref_palette_pink70 = 0x7F0602E6;
    // 粉色调色板 80
    public static final int m3_ref_palette_pink80 = 0x7F0602E7;
    // 粉色调色板 90
    public static final int m3_ref_palette_pink90 = 0x7F0602E8;
    // 粉色调色板 95
    public static final int m3_ref_palette_pink95 = 0x7F0602E9;
    // 粉色调色板 98
    public static final int m3_ref_palette_pink98 = 0x7F0602EA;
    // 主要色调色板 0
    public static final int m3_ref_palette_primary0 = 0x7F0602EB;
    // 主要色调色板 10
    public static final int m3_ref_palette_primary10 = 0x7F0602EC;
    // 主要色调色板 100
    public static final int m3_ref_palette_primary100 = 0x7F0602ED;
    // 主要色调色板 20
    public static final int m3_ref_palette_primary20 = 0x7F0602EE;
    // 主要色调色板 30
    public static final int m3_ref_palette_primary30 = 0x7F0602EF;
    // 主要色调色板 40
    public static final int m3_ref_palette_primary40 = 0x7F0602F0;
    // 主要色调色板 50
    public static final int m3_ref_palette_primary50 = 0x7F0602F1;
    // 主要色调色板 60
    public static final int m3_ref_palette_primary60 = 0x7F0602F2;
    // 主要色调色板 70
    public static final int m3_ref_palette_primary70 = 0x7F0602F3;
    // 主要色调色板 80
    public static final int m3_ref_palette_primary80 = 0x7F0602F4;
    // 主要色调色板 90
    public static final int m3_ref_palette_primary90 = 0x7F0602F5;
    // 主要色调色板 95
    public static final int m3_ref_palette_primary95 = 0x7F0602F6;
    // 主要色调色板 98
    public static final int m3_ref_palette_primary98 = 0x7F0602F7;
    // 主要色调色板 99
    public static final int m3_ref_palette_primary99 = 0x7F0602F8;
    // 紫色调色板 0
    public static final int m3_ref_palette_purple0 = 0x7F0602F9;
    // 紫色调色板 10
    public static final int m3_ref_palette_purple10 = 0x7F0602FA;
    // 紫色调色板 100
    public static final int m3_ref_palette_purple100 = 0x7F0602FB;
    // 紫色调色板 20
    public static final int m3_ref_palette_purple20 = 0x7F0602FC;
    // 紫色调色板 30
    public static final int m3_ref_palette_purple30 = 0x7F0602FD;
    // 紫色调色板 40
    public static final int m3_ref_palette_purple40 = 0x7F0602FE;
    // 紫色调色板 50
    public static final int m3_ref_palette_purple50 = 0x7F0602FF;
    // 紫色调色板 60
    public static final int m3_ref_palette_purple60 = 0x7F060300;
    // 紫色调色板 70
    public static final int m3_ref_palette_purple70 = 0x7F060301;
    // 紫色调色板 80
    public static final int m3_ref_palette_purple80 = 0x7F060302;
    // 紫色调色板 90
    public static final int m3_ref_palette_purple90 = 0x7F060303;
    // 紫色调色板 95
    public static final int m3_ref_palette_purple95 = 0x7F060304;
    // 紫色调色板 98
    public static final int m3_ref_palette_purple98 = 0x7F060305;
    // 红色调色板 0
    public static final int m3_ref_palette_red0 = 0x7F060306;
    // 红色调色板 10
    public static final int m3_ref_palette_red10 = 0x7F060307;
    // 红色调色板 100
    public static final int m3_ref_palette_red100 = 0x7F060308;
    // 红色调色板 20
    public static final int m3_ref_palette_red20 = 0x7F060309;
    // 红色调色板 30
    public static final int m3_ref_palette_red30 = 0x7F06030A;
    // 红色调色板 40
    public static final int m3_ref_palette_red40 = 0x7F06030B;
    // 红色调色板 50
    public static final int m3_ref_palette_red50 = 0x7F06030C;
    // 红色调色板 60
    public static final int m3_ref_palette_red60 = 0x7F06030D;
    // 红色调色板 70
    public static final int m3_ref_palette_red70 = 0x7F06030E;
    // 红色调色板 80
    public static final int m3_ref_palette_red80 = 0x7F06030F;
    // 红色调色板 90
    public static final int m3_ref_palette_red90 = 0x7F060310;
    // 红色调色板 95
    public static final int m3_ref_palette_red95 = 0x7F060311;
    // 红色调色板 98
    public static final int m3_ref_palette_red98 = 0x7F060312;
    // 次要色调色板 0
    public static final int m3_ref_palette_secondary0 = 0x7F060313;
    // 次要色调色板 10
    public static final int m3_ref_palette_secondary10 = 0x7F060314;
    // 次要色调色板 100
    public static final int m3_ref_palette_secondary100 = 0x7F060315;
    // 次要色调色板 20
    public static final int m3_ref_palette_secondary20 = 0x7F060316;
    // 次要色调色板 30
    public static final int m3_ref_palette_secondary30 = 0x7F060317;
    // 次要色调色板 40
    public static final int m3_ref_palette_secondary40 = 0x7F060318;
    // 次要色调色板 50
    public static final int m3_ref_palette_secondary50 = 0x7F060319;
    // 次要色调色板 60
    public static final int m3_ref_palette_secondary60 = 0x7F06031A;
    // 次要色调色板 70
    public static final int m3_ref_palette_secondary70 = 0x7F06031B;
    // 次要色调色板 80
    public static final int m3_ref_palette_secondary80 = 0x7F06031C;
    // 次要色调色板 90
    public static final int m3_ref_palette_secondary90 = 0x7F06031D;
    // 次要色调色板 95
    public static final int m3_ref_palette_secondary95 = 0x7F06031E;
    // 次要色调色板 98
    public static final int m3_ref_palette_secondary98 = 0x7F06031F;
    // 次要色调色板 99
    public static final int m3_ref_palette_secondary99 = 0x7F060320;
    // 第三色调色板 0
    public static final int m3_ref_palette_tertiary0 = 0x7F060321;
    // 第三色调色板 10
    public static final int m3_ref_palette_tertiary10 = 0x7F060322;
    // 第三色调色板 100
    public static final int m3_ref_palette_tertiary100 = 0x7F060323;
    // 第三色调色板 20
    public static final int m3_ref_palette_tertiary20 = 0x7F060324;
    // 第三色调色板 30
    public static final int m3_ref_palette_tertiary30 = 0x7F060325;
    // 第三色调色板 40
    public static final int m3_ref_palette_tertiary40 = 0x7F060326;
    // 第三色调色板 50
    public static final int m3_ref_palette_tertiary50 = 0x7F060327;
    // 第三色调色板 60
    public static final int m3_ref_palette_tertiary60 = 0x7F060328;
    // 第三色调色板 70
    public static final int m3_ref_palette_tertiary70 = 0x7F060329;
    // 第三色调色板 80
    public static final int m3_ref_palette_tertiary80 = 0x7F06032A;
    // 第三色调色板 90
    public static final int m3_ref_palette_tertiary90 = 0x7F06032B;
    // 第三色调色板 95
    public static final int m3_ref_palette_tertiary95 = 0x7F06032C;
    // 第三色调色板 98
    public static final int m3_ref_palette_tertiary98 = 0x7F06032D;
    // 第三色调色板 99
    public static final int m3_ref_palette_tertiary99 = 0x7F06032E;
    // 白色调色板
    public static final int m3_ref_palette_white = 0x7F06032F;
    // 黄色调色板 0
    public static final int m3_ref_palette_yellow0 = 0x7F060330;
    // 黄色调色板 10
    public static final int m3_ref_palette_yellow10 = 0x7F060331;
    // 黄色调色板 100
    public static final int m3_ref_palette_yellow100 = 0x7F060332;
    // 黄色调色板 20
    public static final int m3_ref_palette_yellow20 = 0x7F060333;
    // 黄色调色板 30
    public static final int m3_ref_palette_yellow30 = 0x7F060334;
    // 黄色调色板 40
    public static final int m3_ref_palette_yellow40 = 0x7F060335;
    // 黄色调色板 50
    public static final int m3_ref_palette_yellow50 = 0x7F060336;
    // 黄色调色板 60
    public static final int m3_ref_palette_yellow60 = 0x7F060337;
    // 黄色调色板 70
    public static final int m3_ref_palette_yellow70 = 0x7F060338;
    // 黄色调色板 80
    public static final int m3_ref_palette_yellow80 = 0x7F060339;
    // 黄色调色板 90
    public static final int m3_ref_palette_yellow90 = 0x7F06033A;
    // 黄色调色板 95
    public static final int m3_ref_palette_yellow95 = 0x7F06033B;
    // 黄色调色板 98
    public static final int m3_ref_palette_yellow98 = 0x7F06033C;
    // 选择控件涟漪颜色选择器
    public static final int m3_selection_control_ripple_color_selector = 0x7F06033D;
    // 简单项目涟漪颜色
    public static final int m3_simple_item_ripple_color = 0x7F06033E;
    // 滑块激活刻度标记颜色
    public static final int m3_slider_active_tick_marks_color = 0x7F06033F;
    // 滑块激活轨道颜色
    public static final int m3_slider_active_track_color = 0x7F060340;
    // 传统滑块激活轨道颜色
    public static final int m3_slider_active_track_color_legacy = 0x7F060341;
    // 滑块光环颜色（传统）
    public static final int m3_slider_halo_color_legacy = 0x7F060342;
    // 滑块未激活刻度标记颜色
    public static final int m3_slider_inactive_tick_marks_color = 0x7F060343;
    // 滑块未激活轨道颜色
    public static final int m3_slider_inactive_track_color = 0x7F060344;
    // 传统滑块未激活轨道颜色
    public static final int m3_slider_inactive_track_color_legacy = 0x7F060345;
    // 滑块拇指颜色
    public static final int m3_slider_thumb_color = 0x7F060346;
    // 传统滑块拇指颜色
    public static final int m3_slider_thumb_color_legacy = 0x7F060347;
    // 标准工具栏按钮文字颜色选择器
    public static final int m3_standard_toolbar_button_text_color_selector = 0x7F060348;
    // 标准工具栏图标按钮容器颜色选择器
    public static final int m3_standard_toolbar_icon_button_container_color_selector = 0x7F060349;
    // 标准工具栏图标按钮图标颜色选择器
    public static final int m3_standard_toolbar_icon_button_icon_color_selector = 0x7F06034A;
    // 标准工具栏图标按钮涟漪颜色选择器
    public static final int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7F06034B;
    // 开关拇指着色
    public static final int m3_switch_thumb_tint = 0x7F06034C;
    // 开关轨道着色
    public static final int m3_switch_track_tint = 0x7F06034D;
    // 系统深色背景颜色
    public static final int m3_sys_color_dark_background = 0x7F06034E;
    // 系统深色错误颜色
    public static final int m3_sys_color_dark_error = 0x7F06034F;
    // 系统深色错误容器颜色
    public static final int m3_sys_color_dark_error_container = 0x7F060350;
    // 系统深色反转表面上元素颜色
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7F060351;
    // 系统深色反转主要颜色
    public static final int m3_sys_color_dark_inverse_primary = 0x7F060352;
    // 系统深色反转表面颜色
    public static final int m3_sys_color_dark_inverse_surface = 0x7F060353;
    // 系统深色背景上元素颜色
    public static final int m3_sys_color_dark_on_background = 0x7F060354;
    // 系统深色错误上元素颜色
    public static final int m3_sys_color_dark_on_error = 0x7F060355;
    // 系统深色错误容器上元素颜色
    public static final int m3_sys_color_dark_on_error_container = 0x7F060356;
    // 系统深色主要上元素颜色
    public static final int m3_sys_color_dark_on_primary = 0x7F060357;
    // 系统深色主要容器上元素颜色
    public static final int m3_sys_color_dark_on_primary_container = 0x7F060358;
    // 系统深色次要上元素颜色
    public static final int m3_sys_color_dark_on_secondary = 0x7F060359;
    // 系统深色次要容器上元素颜色
    public static final int m3_sys_color_dark_on_secondary_container = 0x7F06035A;
    // 系统深色表面上元素颜色
    public static final int m3_sys_color_dark_on_surface = 0x7F06035B;
    // 系统深色表面变体上元素颜色
    public static final int m3_sys_color_dark_on_surface_variant = 0x7F06035C;
    // 系统深色第三上元素颜色
    public static final int m3_sys_color_dark_on_tertiary = 0x7F06035D;
    // 系统深色第三容器上元素颜色
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7F06035E;
    // 系统深色轮廓颜色
    public static final int m3_sys_color_dark_outline = 0x7F06035F;
    // 系统深色轮廓变体颜色
    public static final int m3_sys_color_dark_outline_variant = 0x7F060360;
    // 系统深色主要颜色
    public static final int m3_sys_color_dark_primary = 0x7F060361;
    // 系统深色主要容器颜色
    public static final int m3_sys_color_dark_primary_container = 0x7F060362;
    // 系统深色次要颜色
    public static final int m3_sys_color_dark_secondary = 0x7F060363;
    // 系统深色次要容器颜色
    public static final int m3_sys_color_dark_secondary_container = 0x7F060364;
    // 系统深色表面颜色
    public static final int m3_sys_color_dark_surface = 0x7F060365;
    // 系统深色表面亮度颜色
    public static final int m3_sys_color_dark_surface_bright = 0x7F060366;
    // 系统深色表面容器颜色
    public static final int m3_sys_color_dark_surface_container = 0x7F060367;
    // 系统深色表面容器高颜色
    public static final int m3_sys_color_dark_surface_container_high = 0x7F060368;
    // 系统深色表面容器最高颜色
    public static final int m3_sys_color_dark_surface_container_highest = 0x7F060369;
    // 系统深色表面容器低颜色
    public static final int m3_sys_color_dark_surface_container_low = 0x7F06036A;
    // 系统深色表面容器最低颜色
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7F06036B;
    // 系统深色表面暗颜色
    public static final int m3_sys_color_dark_surface_dim = 0x7F06036C;
    // 系统深色表面变体颜色
    public static final int m3_sys_color_dark_surface_variant = 0x7F06036D;
    // 系统深色第三颜色
    public static final int m3_sys_color_dark_tertiary = 0x7F06036E;
    // 系统深色第三容器颜色
    public static final int m3_sys_color_dark_tertiary_container = 0x7F06036F;
    // 动态系统深色背景颜色
    public static final int m3_sys_color_dynamic_dark_background = 0x7F060370;
    // 动态系统深色错误颜色
    public static final int m3_sys_color_dynamic_dark_error = 0x7F060371;
    // 动态系统深色错误容器颜色
    public static final int m3_sys_color_dynamic_dark_error_container = 0x7F060372;
    // 动态系统深色反转表面上元素颜色
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7F060373;
    // 动态系统深色反转主要颜色
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7F060374;
    // 动态系统深色反转表面颜色
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7F060375;
    // 动态系统深色背景上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7F060376;
    // 动态系统深色错误上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_error = 0x7F060377;
    // 动态系统深色错误容器上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7F060378;
    // 动态系统深色主要上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7F060379;
    // 动态系统深色主要容器上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7F06037A;
    // 动态系统深色次要上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7F06037B;
    // 动态系统深色次要容器上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7F06037C;
    // 动态系统深色表面上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7F06037D;
    // 动态系统深色表面变体上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7F06037E;
    // 动态系统深色第三上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7F06037F;
    // 动态系统深色第三容器上元素颜色
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7F060380;
    // 动态系统深色轮廓颜色
    public static final int m3_sys_color_dynamic_dark_outline = 0x7F060381;
    // 动态系统深色轮廓变体颜色
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7F060382;
    // 动态系统深色主要颜色
    public static final int m3_sys_color_dynamic_dark_primary = 0x7F060383;
    // 动态系统深色主要容器颜色
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7F060384;
    // 动态系统深色次要颜色
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7F060385;
    // 动态系统深色次要容器颜色
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7F060386;
    // 动态系统深色表面颜色
    public static final int m3_sys_color_dynamic_dark_surface = 0x7F060387;
    // 动态系统深色表面亮度颜色
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7F060388;
    // 动态系统深色表面容器颜色
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7F060389;
    // 动态系统深色表面容器高颜色
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7F06038A;
    // 动态系统深色表面容器最高颜色
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7F06038B;
    // 动态系统深色表面容器低颜色
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7F06038C;
    // 动态系统深色表面容器最低颜色
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7F06038D;
    // 动态系统深色表面暗颜色
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7F06038E;
    // 动态系统深色表面变体颜色
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7F06038F;
    // 动态系统深色第三颜色
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7F060390;
    // 动态系统深色第三容器颜色
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7F060391;
    // 动态系统浅色背景颜色
    public static final int m3_sys_color_dynamic_light_background = 0x7F060392;
    // 动态系统浅色错误颜色
    public static final int m3_sys_color_dynamic_light_error = 0x7F060393;
    // 动态系统浅色错误容器颜色
    public static final int m3_sys_color_dynamic_light_error_container = 0x7F060394;
    // 动态系统浅色反转表面上元素颜色
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7F060395;
    // 动态系统浅色反转主要颜色
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7F060396;
    // 动态系统浅色反转表面颜色
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7F060397;
    // 动态系统浅色背景上元素颜色
    public static final int m3_sys_color_dynamic_light_on_background = 0x7F060398;
    // 动态系统浅色错误上元素颜色
    public static final int m3_sys_color_dynamic_light_on_error = 0x7F060399;
    // 动态系统浅色错误容器上元素颜色
    public static final int m3_sys_color_dynamic_light_on_error_container = 0x7F06039A;
    // 动态系统浅色主要上元素颜色
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7F06039B;
    // 动态系统浅色主要容器上元素颜色
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7F06039C;
    // 动态系统浅色次要上元素颜色
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7F06039D;
    // 动态系统浅色次要容器上元素颜色
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7F06039E;
    // 动态系统浅色表面上元素颜色
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7F06039F;
    // 动态系统浅色表面变体上元素颜色
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7F0603A0;
    // 动态系统浅色第三上元素颜色
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7F0603A1;
    // 动态系统浅色第三容器上元素颜色
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7F0603A2;
    // 动态系统浅色轮廓颜色
    public static final int m3_sys_color_dynamic_light_outline = 0x7F0603A3;
    // 动态系统浅色轮廓变体颜色
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7F0603A4;
    // 动态系统浅色主要颜色
    public static final int m3_sys_color_dynamic_light_primary = 0x7F0603A5;
    // 动态系统浅色主要容器颜色
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7F0603A6;
    // 动态系统浅色次要颜色
    public static final int m3_sys_color_dynamic_light_secondary = 0x7F0603A7;
    // 动态系统浅色次要容器颜色
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7F0603A8;
    // 动态系统浅色表面颜色
    public static final int m3_sys_color_dynamic_light_surface = 0x7F0603A9;
    // 动态系统浅色表面亮度颜色
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7F0603AA;
    // 动态系统浅色表面容器颜色
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7F0603AB;
    // 动态系统浅色表面容器高颜色
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7F0603AC;
    // 动态系统浅色表面容器最高颜色
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7F0603AD;
    // 动态系统浅色表面容器低颜色
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7F0603AE;
    // 动态系统浅色表面容器最低颜色
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7F0603AF;
    // 动态系统浅色表面暗颜色
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7F0603B0;
    // 动态系统浅色表面变体颜色
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7F0603B1;
    // 动态系统浅色第三颜色
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7F0603B2;
    // 动态系统浅色第三容器颜色
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7F0603B3;
    // 动态系统固定主要上元素颜色
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7F0603B4;
    // 动态系统固定变体上元素主要颜色
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7F0603B5;
    // 动态系统固定次要上元素颜色
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7F0603B6;
    // 动态系统固定变体上元素次要颜色
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7F0603B7;
    // 动态系统固定第三上元素颜色
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7F0603B8;
    // 动态系统固定变体上元素第三颜色
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7F0603B9;
    // 动态系统固定主要颜色
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7F0603BA;
    // 动态系统固定主要变暗颜色
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7F0603BB;
    // 动态系统固定次要颜色
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7F0603BC;
    // 动态系统固定次要变暗颜色
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7F0603BD;
    // 动态系统固定第三颜色
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7F0603BE;
    // 动态系统固定第三变暗颜色
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7F0603BF;
    // 系统浅色背景颜色
    public static final int m3_sys_color_light_background = 0x7F0603C0;
    // 系统浅色错误颜色
    public static final int m3_sys_color_light_error = 0x7F0603C1;
    // 系统浅色错误容器颜色
    public static final int m3_sys_color_light_error_container = 0x7F0603C2;
    // 系统浅色反转表面上元素颜色
    public static final int m3_sys_color_light_inverse_on_surface = 0x7F0603C3;
    // 系统浅色反转主要颜色
    public static final int m3_sys_color_light_inverse_primary = 0x7F0603C4;
    // 系统浅色反转表面颜色
    public static final int m3_sys_color_light_inverse_surface = 0x7F0603C5;
    // 系统浅色背景上元素颜色
    public static final int m3_sys_color_light_on_background = 0x7F0603C6;
    // 系统浅色错误上元素颜色
    public static final int m3_sys_color_light_on_error = 0x7F0603C7;
    // 系统浅色错误容器上元素颜色
    public static final int m3_sys_color_light_on_error_container = 0x7F0603C8;
    // 系统浅色主要上元素颜色
    public static final int m3_sys_color_light_on_primary = 0x7F0603C9;
    // 系统浅色主要容器上元素颜色
    public static final int m3_sys_color_light_on_primary_container = 0x7F0603CA;
    // 系统浅色次要上元素颜色
    public static final int m3_sys_color_light_on_secondary = 0x7F0603CB;
    // 系统浅色次要容器上元素颜色
    public static final int m3_sys_color_light_on_secondary_container = 0x7F0603CC;
    // 系统浅色表面上元素颜色
    public static final int m3_sys_color_light_on_surface = 0x7F0603CD;
    // 系统浅色表面变体上元素颜色
    public static final int m3_sys_color_light_on_surface_variant = 0x7F0603CE;
    // 系统浅色第三上元素颜色
    public static final int m3_sys_color_light_on_tertiary = 0x7F0603CF;
    // 系统浅色第三容器上元素颜色
    public static final int m3_sys_color_light_on_tertiary_container = 0x7F0603D0;
    // 系统浅色轮廓颜色
    public static final int m3_sys_color_light_outline = 0x7F0603D1;
    // 系统浅色轮廓变体颜色
    public static final int m3_sys_color_light_outline_variant = 0x7F0603D2;
    // 系统浅色主要颜色
    public static final int m3_sys_color_light_primary = 0x7F0603D3;
    // 系统浅色主要容器颜色
    public static final int m3_sys_color_light_primary_container = 0x7F0603D4;
    // 系统浅色次要颜色
    public static final int m3_sys_color_light_secondary = 0x7F0603D5;
    // 系统浅色次要容器颜色
    public static final int m3_sys_color_light_secondary_container = 0x7F0603D6;
    // 系统浅色表面颜色
    public static final int m3_sys_color_light_surface = 0x7F0603D7;
    // 系统浅色表面亮度颜色
    public static final int m3_sys_color_light_surface_bright = 0x7F0603D8;
    // 系统浅色表面容器颜色
    public static final int m3_sys_color_light_surface_container = 0x7F0603D9;
    // 系统浅色表面容器高颜色
    public static final int m3_sys_color_light_surface_container_high = 0x7F0603DA;
    // 系统浅色表面容器最高颜色
    public static final int m3_sys_color_light_surface_container_highest = 0x7F0603DB;
    // 系统浅色表面容器低颜色
    public static final int m3_sys_color_light_surface_container_low = 0x7F0603DC;
    // 系统浅色表面容器最低颜色
    public static final int m3_sys_color_light_surface_container_lowest = 0x7F0603DD;
    // 系统浅色表面暗颜色
    public static final int m3_sys_color_light_surface_dim = 0x7F0603DE;
    // 系统浅色表面变体颜色
    public static final int m3_sys_color_light_surface_variant = 0x7F0603DF;
    // 系统浅色第三颜色
    public static final int m3_sys_color_light_tertiary = 0x7F0603E0;
    // 系统浅色第三容器颜色
    public static final int m3_sys_color_light_tertiary_container = 0x7F0603E1;
    // 系统固定主要上元素颜色
    public static final int m3_sys_color_on_primary_fixed = 0x7F0603E2;
    // 系统固定变体上元素主要颜色
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7F0603E3;
    // 系统固定次要上元素颜色
    public static final int m3_sys_color_on_secondary_fixed = 0x7F0603E4;
    // 系统固定变体上元素次要颜色
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7F0603E5;
    // 系统固定第三上元素颜色
    public static final int m3_sys_color_on_tertiary_fixed = 0x7F0603E6;
    // 系统固定变体上元素第三颜色
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7F0603E7;
    // 系统固定主要颜色
    public static final int m3_sys_color_primary_fixed = 0x7F0603E8;
    // 系统固定主要变暗颜色
    public static final int m3_sys_color_primary_fixed_dim = 0x7F0603E9;
    // 系统固定次要颜色
    public static final int m3_sys_color_secondary_fixed = 0x7F0603EA;
    // 系统固定次要变暗颜色
    public static final int m3_sys_color_secondary_fixed_dim = 0x7F0603EB;
    // 系统固定第三颜色
    public static final int m3_sys_color_tertiary_fixed = 0x7F0603EC;
    // 系统固定第三变暗颜色
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7F0603ED;
    // 选项卡图标颜色
    public static final int m3_tabs_icon_color = 0x7F0603EE;
    // 选项卡次级图标颜色
    public static final int m3_tabs_icon_color_secondary = 0x7F0603EF;
    // 选项卡涟漪颜色
    public static final int m3_tabs_ripple_color = 0x7F0603F0;
    // 选项卡次级涟漪颜色
    public static final int m3_tabs_ripple_color_secondary = 0x7F0603F1;
    // 选项卡文字颜色
    public static final int m3_tabs_text_color = 0x7F0603F2;
    // 选项卡次级文字颜色
    public static final int m3_tabs_text_color_secondary = 0x7F0603F3;
    // 文字按钮背景颜色选择器
    public static final int m3_text_button_background_color_selector = 0x7F0603F4;
    // 文字按钮前景颜色选择器
    public static final int m3_text_button_foreground_color_selector = 0x7F0603F5;
    // 文字按钮涟漪颜色选择器
    public static final int m3_text_button_ripple_color_selector = 0x7F0603F6;
    // 文本字段填充背景颜色
    public static final int m3_textfield_filled_background_color = 0x7F0603F7;
    // 文本字段指示符文字颜色
    public static final int m3_textfield_indicator_text_color = 0x7F0603F8;
    // 文本字段输入文字颜色
    public static final int m3_textfield_input_text_color = 0x7F0603F9;
    // 文本字段标签颜色
    public static final int m3_textfield_label_color = 0x7F0603FA;
    // 文本字段描边颜色
    public static final int m3_textfield_stroke_color = 0x7F0603FB;
    // 时间选择按钮背景颜色
    public static final int m3_timepicker_button_background_color = 0x7F0603FC;
    // 时间选择按钮涟漪颜色
    public static final int m3_timepicker_button_ripple_color = 0x7F0603FD;
    // 时间选择按钮文字颜色
    public static final int m3_timepicker_button_text_color = 0x7F0603FE;
    // 时间选择时钟文字颜色
    public static final int m3_timepicker_clock_text_color = 0x7F0603FF;
    // 时间选择显示背景颜色
    public static final int m3_timepicker_display_background_color = 0x7F060400;
    // 时间选择显示涟漪颜色
    public static final int m3_timepicker_display_ripple_color = 0x7F060401;
    // 时间选择显示文字颜色
    public static final int m3_timepicker_display_text_color = 0x7F060402;
    // 时间选择次级文字按钮涟漪颜色
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7F060403;
    // 时间选择次级文字按钮文字颜色
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7F060404;
    // 时间输入描边颜色
    public static final int m3_timepicker_time_input_stroke_color = 0x7F060405;
    // 色调按钮涟漪颜色选择器
    public static final int m3_tonal_button_ripple_color_selector = 0x7F060406;
    // 活力工具栏按钮文字颜色选择器
    public static final int m3_vibrant_toolbar_button_text_color_selector = 0x7F060407;
    // 活力工具栏图标按钮容器颜色选择器
    public static final int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7F060408;
    // 活力工具栏图标按钮图标颜色选择器
    public static final int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7F060409;
    // 活力工具栏图标按钮涟漪颜色选择器
    public static final int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7F06040A;
    // 表现力底部导航项目图标着色
    public static final int m3expressive_bottom_nav_item_icon_tint = 0x7F06040B;
    // 表现力底部导航项目标签着色
    public static final int m3expressive_bottom_nav_item_label_tint = 0x7F06040C;
    // 表现力底部导航项目涟漪着色
    public static final int m3expressive_bottom_nav_item_ripple_tint = 0x7F06040D;
    // 表现力按钮轮廓颜色选择器
    public static final int m3expressive_button_outline_color_selector = 0x7F06040E;
    // 表现力轮廓按钮背景颜色选择器
    public static final int m3expressive_button_outlined_background_color_selector = 0x7F06040F;
    // 表现力导航轨道项目图标着色
    public static final int m3expressive_nav_rail_item_icon_tint = 0x7F060410;
    // 表现力导航轨道项目标签着色
    public static final int m3expressive_nav_rail_item_label_tint = 0x7F060411;
    // 表现力导航轨道项目涟漪着色
    public static final int m3expressive_nav_rail_item_ripple_tint = 0x7F060412;

    // Material 主题
    // 编辑光标颜色
    public static final int material_cursor_color = 0x7F060417;
    // Material 分隔线颜色
    public static final int material_divider_color = 0x7F06041A;

    // Material 动态颜色 - 错误系列
    // 动态色深色错误颜色
    public static final int material_dynamic_color_dark_error = 0x7F06041B;
    // 动态色深色错误容器颜色
    public static final int material_dynamic_color_dark_error_container = 0x7F06041C;
    // 动态色深色错误上元素颜色
    public static final int material_dynamic_color_dark_on_error = 0x7F06041D;
    // 动态色深色错误容器上元素颜色
    public static final int material_dynamic_color_dark_on_error_container = 0x7F06041E;
    // 动态色浅色错误颜色
    public static final int material_dynamic_color_light_error = 0x7F06041F;
    // 动态色浅色错误容器颜色
    public static final int material_dynamic_color_light_error_container = 0x7F060420;
    // 动态色浅色错误上元素颜色
    public static final int material_dynamic_color_light_on_error = 0x7F060421;
    // 动态色浅色错误容器上元素颜色
    public static final int material_dynamic_color_light_on_error_container = 0x7F060422;

    // Material 动态中性调色板
    // 动态中性调色板 0
    public static final int material_dynamic_neutral0 = 0x7F060423;
    // 动态中性调色板 10
    public static final int material_dynamic_neutral10 = 0x7F060424;
    // 动态中性调色板 100
    public static final int material_dynamic_neutral100 = 0x7F060425;
    // 动态中性调色板 20
    public static final int material_dynamic_neutral20 = 0x7F060426;
    // 动态中性调色板 30
    public static final int material_dynamic_neutral30 = 0x7F060427;
    // 动态中性调色板 40
    public static final int material_dynamic_neutral40 = 0x7F060428;
    // 动态中性调色板 50
    public static final int material_dynamic_neutral50 = 0x7F060429;
    // 动态中性调色板 60
    public static final int material_dynamic_neutral60 = 0x7F06042A;
    // 动态中性调色板 70
    public static final int material_dynamic_neutral70 = 0x7F06042B;
    // 动态中性调色板 80
    public static final int material_dynamic_neutral80 = 0x7F06042C;
    // 动态中性调色板 90
    public static final int material_dynamic_neutral90 = 0x7F06042D;
    // 动态中性调色板 95
    public static final int material_dynamic_neutral95 = 0x7F06042E;
    // 动态中性调色板 99
    public static final int material_dynamic_neutral99 = 0x7F06042F;

    // Material 动态中性变体调色板
    // 动态中性变体调色板 0
    public static final int material_dynamic_neutral_variant0 = 0x7F060430;
    // 动态中性变体调色板 10
    public static final int material_dynamic_neutral_variant10 = 0x7F060431;
    // 动态中性变体调色板 100
    public static final int material_dynamic_neutral_variant100 = 0x7F060432;
    // 动态中性变体调色板 20
    public static final int material_dynamic_neutral_variant20 = 0x7F060433;
    // 动态中性变体调色板 30
    public static final int material_dynamic_neutral_variant30 = 0x7F060434;
    // 动态中性变体调色板 40
    public static final int material_dynamic_neutral_variant40 = 0x7F060435;
    // 动态中性变体调色板 50
    public static final int material_dynamic_neutral_variant50 = 0x7F060436;
    // 动态中性变体调色板 60
    public static final int material_dynamic_neutral_variant60 = 0x7F060437;
    // 动态中性变体调色板 70
    public static final int material_dynamic_neutral_variant70 = 0x7F060438;
    // 动态中性变体调色板 80
    public static final int material_dynamic_neutral_variant80 = 0x7F060439;
    // 动态中性变体调色板 90
    public static final int material_dynamic_neutral_variant90 = 0x7F06043A;
    // 动态中性变体调色板 95
    public static final int material_dynamic_neutral_variant95 = 0x7F06043B;
    // 动态中性变体调色板 99
    public static final int material_dynamic_neutral_variant99 = 0x7F06043C;

    // Material 动态主要调色板
    // 动态主要调色板 0
    public static final int material_dynamic_primary0 = 0x7F06043D;
    // 动态主要调色板 10
    public static final int material_dynamic_primary10 = 0x7F06043E;
    // 动态主要调色板 100
    public static final int material_dynamic_primary100 = 0x7F06043F;
    // 动态主要调色板 20
    public static final int material_dynamic_primary20 = 0x7F060440;
    // 动态主要调色板 30
    public static final int material_dynamic_primary30 = 0x7F060441;
    // 动态主要调色板 40
    public static final int material_dynamic_primary40 = 0x7F060442;
    // 动态主要调色板 50
    public static final int material_dynamic_primary50 = 0x7F060443;
    // 动态主要调色板 60
    public static final int material_dynamic_primary60 = 0x7F060444;
    // 动态主要调色板 70
    public static final int material_dynamic_primary70 = 0x7F060445;
    // 动态主要调色板 80
    public static final int material_dynamic_primary80 = 0x7F060446;
    // 动态主要调色板 90
    public static final int material_dynamic_primary90 = 0x7F060447;
    // 动态主要调色板 95
    public static final int material_dynamic_primary95 = 0x7F060448;
    // 动态主要调色板 99
    public static final int material_dynamic_primary99 = 0x7F060449;

    // Material 动态次要调色板
    // 动态次要调色板 0
    public static final int material_dynamic_secondary0 = 0x7F06044A;
    // 动态次要调色板 10
    public static final int material_dynamic_secondary10 = 0x7F06044B;
    // 动态次要调色板 100
    public static final int material_dynamic_secondary100 = 0x7F06044C;
    // 动态次要调色板 20
    public static final int material_dynamic_secondary20 = 0x7F06044D;
    // 动态次要调色板 30
    public static final int material_dynamic_secondary30 = 0x7F06044E;
    // 动态次要调色板 40
    public static final int material_dynamic_secondary40 = 0x7F06044F;
    // 动态次要调色板 50
    public static final int material_dynamic_secondary50 = 0x7F060450;
    // 动态次要调色板 60
    public static final int material_dynamic_secondary60 = 0x7F060451;
    // 动态次要调色板 70
    public static final int material_dynamic_secondary70 = 0x7F060452;
    // 动态次要调色板 80
    public static final int material_dynamic_secondary80 = 0x7F060453;
    // 动态次要调色板 90
    public static final int material_dynamic_secondary90 = 0x7F060454;
    // 动态次要调色板 95
    public static final int material_dynamic_secondary95 = 0x7F060455;
    // 动态次要调色板 99
    public static final int material_dynamic_secondary99 = 0x7F060456;

    // Material 动态第三调色板
    // 动态第三调色板 0
    public static final int material_dynamic_tertiary0 = 0x7F060457;
    // 动态第三调色板 10
    public static final int material_dynamic_tertiary10 = 0x7F060458;
    // 动态第三调色板 100
    public static final int material_dynamic_tertiary100 = 0x7F060459;
    // 动态第三调色板 20
    public static final int material_dynamic_tertiary20 = 0x7F06045A;
    // 动态第三调色板 30
    public static final int material_dynamic_tertiary30 = 0x7F06045B;
    // 动态第三调色板 40
    public static final int material_dynamic_tertiary40 = 0x7F06045C;
    // 动态第三调色板 50
    public static final int material_dynamic_tertiary50 = 0x7F06045D;
    // 动态第三调色板 60
    public static final int material_dynamic_tertiary60 = 0x7F06045E;
    // 动态第三调色板 70
    public static final int material_dynamic_tertiary70 = 0x7F06045F;
    // 动态第三调色板 80
    public static final int material_dynamic_tertiary80 = 0x7F060460;
    // 动态第三调色板 90
    public static final int material_dynamic_tertiary90 = 0x7F060461;
    // 动态第三调色板 95
    public static final int material_dynamic_tertiary95 = 0x7F060462;
    // 动态第三调色板 99
    public static final int material_dynamic_tertiary99 = 0x7F060463;

    // Material 协调颜色 - 错误系列
    // 协调错误颜色
    public static final int material_harmonized_color_error = 0x7F06046B;
    // 协调错误容器颜色
    public static final int material_harmonized_color_error_container = 0x7F06046C;
    // 协调错误上元素颜色
    public static final int material_harmonized_color_on_error = 0x7F06046D;
    // 协调错误容器上元素颜色
    public static final int material_harmonized_color_on_error_container = 0x7F06046E;

    // Material 背景相关颜色
    // 背景禁用彩色
    public static final int material_on_background_disabled = 0x7F06046F;
    // 背景高强调类型
    public static final int material_on_background_emphasis_high_type = 0x7F060470;
    // 背景中等强调
    public static final int material_on_background_emphasis_medium = 0x7F060471;

    // Material 主要相关颜色
    // 主要禁用彩色
    public static final int material_on_primary_disabled = 0x7F060472;
    // 主要高强调类型
    public static final int material_on_primary_emphasis_high_type = 0x7F060473;
    // 主要中等强调
    public static final int material_on_primary_emphasis_medium = 0x7F060474;

    // Material 表面相关颜色
    // 表面禁用彩色
    public static final int material_on_surface_disabled = 0x7F060475;
    // 表面高强调类型
    public static final int material_on_surface_emphasis_high_type = 0x7F060476;
    // 表面中等强调
    public static final int material_on_surface_emphasis_medium = 0x7F060477;
    // 表面描边颜色
    public static final int material_on_surface_stroke = 0x7F060478;

    // Material 个性化高亮文字颜色
    // 个性化高亮文字
    public static final int material_personalized__highlighted_text = 0x7F060479;
    // 个性化反转高亮文字
    public static final int material_personalized__highlighted_text_inverse = 0x7F06047A;

    // Material 个性化颜色系列
    // 个性化背景颜色
    public static final int material_personalized_color_background = 0x7F06047B;
    // 个性化控件激活颜色
    public static final int material_personalized_color_control_activated = 0x7F06047C;
    // 个性化控件高亮颜色
    public static final int material_personalized_color_control_highlight = 0x7F06047D;
    // 个性化控件普通颜色
    public static final int material_personalized_color_control_normal = 0x7F06047E;
    // 个性化错误颜色
    public static final int material_personalized_color_error = 0x7F06047F;
    // 个性化错误容器颜色
    public static final int material_personalized_color_error_container = 0x7F060480;
    // 个性化背景上元素颜色
    public static final int material_personalized_color_on_background = 0x7F060481;
    // 个性化错误上元素颜色
    public static final int material_personalized_color_on_error = 0x7F060482;
    // 个性化错误容器上元素颜色
    public static final int material_personalized_color_on_error_container = 0x7F060483;
    // 个性化主要上元素颜色
    public static final int material_personalized_color_on_primary = 0x7F060484;
    // 个性化主要容器上元素颜色
    public static final int material_personalized_color_on_primary_container = 0x7F060485;
    // 个性化次要上元素颜色
    public static final int material_personalized_color_on_secondary = 0x7F060486;
    // 个性化次要容器上元素颜色
    public static final int material_personalized_color_on_secondary_container = 0x7F060487;
    // 个性化表面上元素颜色
    public static final int material_personalized_color_on_surface = 0x7F060488;
    // 个性化表面反转上元素颜色
    public static final int material_personalized_color_on_surface_inverse = 0x7F060489;
    // 个性化表面变体上元素颜色
    public static final int material_personalized_color_on_surface_variant = 0x7F06048A;
    // 个性化第三上元素颜色
    public static final int material_personalized_color_on_tertiary = 0x7F06048B;
    // 个性化第三容器上元素颜色
    public static final int material_personalized_color_on_tertiary_container = 0x7F06048C;
    // 个性化轮廓颜色
    public static final int material_personalized_color_outline = 0x7F06048D;
    // 个性化轮廓变体颜色
    public static final int material_personalized_color_outline_variant = 0x7F06048E;
    // 个性化主要颜色
    public static final int material_personalized_color_primary = 0x7F06048F;
    // 个性化主要容器颜色
    public static final int material_personalized_color_primary_container = 0x7F060490;
    // 个性化反转主要颜色
    public static final int material_personalized_color_primary_inverse = 0x7F060491;
    // 个性化主要文字颜色
    public static final int material_personalized_color_primary_text = 0x7F060492;
    // 个性化反转主要文字颜色
    public static final int material_personalized_color_primary_text_inverse = 0x7F060493;
    // 个性化次要颜色
    public static final int material_personalized_color_secondary = 0x7F060494;
    // 个性化次要容器颜色
    public static final int material_personalized_color_secondary_container = 0x7F060495;
    // 个性化次要文字颜色
    public static final int material_personalized_color_secondary_text = 0x7F060496;
    // 个性化反转次要文字颜色
    public static final int material_personalized_color_secondary_text_inverse = 0x7F060497;
    // 个性化表面颜色
    public static final int material_personalized_color_surface = 0x7F060498;
    // 个性化表面亮度颜色
    public static final int material_personalized_color_surface_bright = 0x7F060499;
    // 个性化表面容器颜色
    public static final int material_personalized_color_surface_container = 0x7F06049A;
    // 个性化表面容器高颜色
    public static final int material_personalized_color_surface_container_high = 0x7F06049B;
    // 个性化表面容器最高颜色
    public static final int material_personalized_color_surface_container_highest = 0x7F06049C;
    // 个性化表面容器低颜色
    public static final int material_personalized_color_surface_container_low = 0x7F06049D;
    // 个性化表面容器最低颜色
    public static final int material_personalized_color_surface_container_lowest = 0x7F06049E;
    // 个性化表面暗颜色
    public static final int material_personalized_color_surface_dim = 0x7F06049F;
    // 个性化反转表面颜色
    public static final int material_personalized_color_surface_inverse = 0x7F0604A0;
    // 个性化表面变体颜色
    public static final int material_personalized_color_surface_variant = 0x7F0604A1;
    // 个性化第三颜色
    public static final int material_personalized_color_tertiary = 0x7F0604A2;
    // 个性化第三容器颜色
    public static final int material_personalized_color_tertiary_container = 0x7F0604A3;
    // 个性化反转提示前景文字颜色
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7F0604A4;
    // 个性化反转主要文字颜色
    public static final int material_personalized_color_text_primary_inverse = 0x7F0604A5;
    // 个性化反转主要禁用文字颜色
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7F0604A6;
    // 个性化反转次要和第三文字颜色
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7F0604A7;
    // 个性化反转次要和第三禁用文字颜色
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7F0604A8;

    // Material 提示前景颜色
    // 个性化提示前景颜色
    public static final int material_personalized_hint_foreground = 0x7F0604A9;
    // 个性化反转提示前景颜色
    public static final int material_personalized_hint_foreground_inverse = 0x7F0604AA;

    // Material 反转主要文字禁用只颜色
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7F0604AB;
    // Material 主要文字禁用只颜色
    public static final int material_personalized_primary_text_disable_only = 0x7F0604AC;

    // Material 滑块颜色
    // Material 滑块激活刻度标记颜色
    public static final int material_slider_active_tick_marks_color = 0x7F0604AD;
    // Material 滑块激活轨道颜色
    public static final int material_slider_active_track_color = 0x7F0604AE;
    // Material 滑块光环颜色
    public static final int material_slider_halo_color = 0x7F0604AF;
    // Material 滑块未激活刻度标记颜色
    public static final int material_slider_inactive_tick_marks_color = 0x7F0604B0;
    // Material 滑块未激活轨道颜色
    public static final int material_slider_inactive_track_color = 0x7F0604B1;
    // Material 滑块拇指颜色
    public static final int material_slider_thumb_color = 0x7F0604B2;

    // Material 时间选择器
    // Material 时间选择器按钮背景
    public static final int material_timepicker_button_background = 0x7F0604B3;
    // Material 时间选择器按钮描边颜色
    public static final int material_timepicker_button_stroke = 0x7F0604B4;
    // Material 时间选择器时钟文字颜色
    public static final int material_timepicker_clock_text_color = 0x7F0604B5;
    // Material 时间选择器时钟面颜色
    public static final int material_timepicker_clockface;
    // Material 时间选择器模式按钮着色
    public static final int material_timepicker_modebutton_tint = 0x7F0604B7;

    // MTRL 按钮
    // MTRL 按钮背景颜色选择器
    public static final int mtrl_btn_bg_color_selector = 0x7F0604BF;
    // MTRL 按钮涟漪颜色
    public static final int mtrl_btn_ripple_color = 0x7F0604C0;
    // MTRL 按钮描边颜色选择器
    public static final int mtrl_btn_stroke_color_selector = 0x7F0604C1;
    // MTRL 文字按钮背景颜色选择器
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F0604C2;
    // MTRL 文字按钮涟漪颜色
    public static final int mtrl_btn_text_btn_ripple_color = 0x7F0604C3;
    // MTRL 按钮禁用文字颜色
    public static final int mtrl_btn_text_color_disabled = 0x7F0604C4;
    // MTRL 按钮文字颜色选择器
    public static final int mtrl_btn_text_color_selector = 0x7F0604C5;
    // MTRL 按钮透明背景颜色
    public static final int mtrl_btn_transparent_bg_color = 0x7F0604C6;

    // MTRL 日历
    // MTRL 日历项目描边颜色
    public static final int mtrl_calendar_item_stroke_color = 0x7F0604C7;
    // MTRL 日历选中范围颜色
    public static final int mtrl_calendar_selected_range = 0x7F0604C8;

    // MTRL 卡片
    // MTRL 卡片前景颜色
    public static final int mtrl_card_view_foreground = 0x7F0604C9;
    // MTRL 卡片涟漪颜色
    public static final int mtrl_card_view_ripple = 0x7F0604CA;

    // MTRL 芯片
    // MTRL 芯片背景颜色
    public static final int mtrl_chip_background_color = 0x7F0604CB;
    // MTRL 芯片关闭图标着色
    public static final int mtrl_chip_close_icon_tint = 0x7F0604CC;
    // MTRL 芯片表面颜色
    public static final int mtrl_chip_surface_color = 0x7F0604CD;
    // MTRL 芯片文字颜色
    public static final int mtrl_chip_text_color = 0x7F0604CE;
    // MTRL 选择芯片背景颜色
    public static final int mtrl_choice_chip_background_color = 0x7F0604CF;
    // MTRL 选择芯片涟漪颜色
    public static final int mtrl_choice_chip_ripple_color = 0x7F0604D0;
    // MTRL 选择芯片文字颜色
    public static final int mtrl_choice_chip_text_color = 0x7F0604D1;

    // MTRL 错误
    // MTRL 错误颜色
    public static final int mtrl_error = 0x7F0604D2;

    // MTRL 浮动操作按钮
    // MTRL 浮动操作按钮背景颜色选择器
    public static final int mtrl_fab_bg_color_selector = 0x7F0604D3;
    // MTRL 浮动操作按钮图标文字颜色选择器
    public static final int mtrl_fab_icon_text_color_selector = 0x7F0604D4;
    // MTRL 浮动操作按钮涟漪颜色
    public static final int mtrl_fab_ripple_color = 0x7F0604D5;
    // MTRL 填充背景颜色
    public static final int mtrl_filled_background_color;
    // MTRL 填充图标着色
    public static final int mtrl_filled_icon_tint = 0x7F0604D7;
    // MTRL 填充描边颜色
    public static final int mtrl_filled_stroke_color = 0x7F0604D8;

    // MTRL 指示符文字颜色
    // MTRL 指示符文字颜色
    public static final int mtrl_indicator_text_color = 0x7F0604D9;

    // MTRL 导航栏
    // MTRL 导航栏彩色项目着色
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F0604DA;
    // MTRL 导航栏彩色涟漪颜色
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F0604DB;
    // MTRL 导航栏项目着色
    public static final int mtrl_navigation_bar_item_tint = 0x7F0604DC;
    // MTRL 导航栏涟漪颜色
    public static final int mtrl_navigation_bar_ripple_color = 0x7F0604DD;
    // MTRL 导航项目背景颜色
    public static final int mtrl_navigation_item_background_color = 0x7F0604DE;
    // MTRL 导航项目图标着色
    public static final int mtrl_navigation_item_icon_tint = 0x7F0604DF;
    // MTRL 导航项目文字颜色
    public static final int mtrl_navigation_item_text_color = 0x7F0604E0;
    // MTRL 主要文字按钮文字颜色选择器
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F0604E1;
    // MTRL 表面涟漪颜色
    public static final int mtrl_on_surface_ripple_color = 0x7F0604E2;
    // MTRL 轮廓图标着色
    public static final int mtrl_outlined_icon_tint = 0x7F0604E3;
    // MTRL 轮廓描边颜色
    public static final int mtrl_outlined_stroke_color = 0x7F0604E4;
    // MTRL 弹出菜单叠加层颜色
    public static final int mtrl_popupmenu_overlay_color = 0x7F0604E5;
    // MTRL scrim 颜色
    public static final int mtrl_scrim_color = 0x7F0604E6;

    // MTRL 开关
    // MTRL 开关拇指图标着色
    public static final int mtrl_switch_thumb_icon_tint = 0x7F0604E7;
    // MTRL 开关拇指着色
    public static final int mtrl_switch_thumb_tint = 0x7F0604E8;
    // MTRL 开关轨道装饰着色
    public static final int mtrl_switch_track_decoration_tint = 0x7F0604E9;
    // MTRL 开关轨道着色
    public static final int mtrl_switch_track_tint = 0x7F0604EA;

    // MTRL 选项卡
    // MTRL 选项卡彩色涟漪颜色
    public static final int mtrl_tabs_colored_ripple_color = 0x7F0604EB;
    // MTRL 选项卡图标颜色选择器
    public static final int mtrl_tabs_icon_color_selector = 0x7F0604EC;
    // MTRL 选项卡彩色图标颜色选择器
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F0604ED;
    // MTRL 选项卡传统文字颜色选择器
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F0604EE;
    // MTRL 选项卡涟漪颜色
    public static final int mtrl_tabs_ripple_color = 0x7F0604EF;

    // MTRL 文字按钮
    // MTRL 文字按钮文字颜色选择器
    public static final int mtrl_text_btn_text_color_selector = 0x7F0604F0;
    // MTRL 文本输入默认框描边颜色
    public static final int mtrl_textinput_default_box_stroke_color;
    // MTRL 文本输入禁用颜色
    public static final int mtrl_textinput_disabled_color;

    // MTRL 文本输入填充相关
    // MTRL 文本输入填充默认背景颜色
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F0604F3;
    // MTRL 文本输入聚焦框描边颜色
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F0604F4;
    // MTRL 文本输入悬停框描边颜色
    public static final int mtrl_textinput_hovered_box_stroke_color;

    // 以下字段在静态初始化块中赋值，不是编译期常量
    static {
        // Slots into the gap left between design_default_color_surface (0x7F060113) and
        // design_fab_shadow_end_color (0x7F060115), so the design block still runs without a hole
        // from 0x7F0600F8 up to 0x7F06011D. A blank final static field must be definitely assigned
        // exactly once here. Deleting this line or adding a second assignment is a compile error.
        // Nothing in the class checks that IDs are distinct, so any new value must avoid the
        // numbers the other fields already use.
        design_error = 0x7F060114;
        // Fills 0x7F0604B6 between material_timepicker_clock_text_color (0x7F0604B5) and
        // material_timepicker_modebutton_tint (0x7F0604B7), matching the declaration order.
        // Callers read the value at run time rather than inlining it, so changing it here reaches
        // them without recompiling them, unlike the constant fields beside it.
        material_timepicker_clockface = 0x7F0604B6;
        // Takes 0x7F0604D6, the one step between mtrl_fab_ripple_color (0x7F0604D5) and
        // mtrl_filled_icon_tint (0x7F0604D7). Its value exists only once the static block has run,
        // so a read during the class's own initialization would see 0.
        mtrl_filled_background_color = 0x7F0604D6;
        // Gets 0x7F0604F1, one past mtrl_text_btn_text_color_selector (0x7F0604F0), which precedes
        // it in the declarations.
        mtrl_textinput_default_box_stroke_color = 0x7F0604F1;
        // Gets 0x7F0604F2, just below mtrl_textinput_filled_box_default_background_color
        // (0x7F0604F3). The two text-input fields set here sit between constants at 0x7F0604F0 and
        // 0x7F0604F3.
        mtrl_textinput_disabled_color = 0x7F0604F2;
        // Gets 0x7F0604F5, one past mtrl_textinput_focused_box_stroke_color (0x7F0604F4), and is
        // the highest ID the class holds. Assignment order inside this block does not matter,
        // since none of these values depends on another.
        mtrl_textinput_hovered_box_stroke_color = 0x7F0604F5;
    }
}
