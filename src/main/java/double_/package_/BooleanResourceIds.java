/*
 * Holds three int identifier constants with consecutive values, 2131034112 through 2131034114, and
 * no behaviour.
 */
package double_.package_;

public final class BooleanResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_allow_stacked_button_bar = 2131034113;

    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
}
