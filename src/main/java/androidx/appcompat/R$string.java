/*
 * Maps each string name used by the appcompat code to a fixed int identifier, held as static final
 * fields that callers read by name. Fields with an initializer are compile-time constants copied
 * into the code that reads them, while those left blank get their value once, when the static
 * block runs at class initialization.
 */
package androidx.appcompat;

public final class R$string {
   /**
    * Values run one apart in field order, from 2131886081 here to 2131886107 at
    * abc_toolbar_collapse_description; the static block fills the gaps, such as 2131886082 for
    * abc_action_bar_up_description.
    */
   public static final int abc_action_bar_home_description = 2131886081;
   public static final int abc_action_bar_up_description;
   public static final int abc_action_menu_overflow_description = 2131886083;
   public static final int abc_action_mode_done = 2131886084;
   public static final int abc_activity_chooser_view_see_all = 2131886085;
   public static final int abc_activitychooserview_choose_application = 2131886086;
   public static final int abc_capital_off;
   public static final int abc_capital_on;
   public static final int abc_menu_alt_shortcut_label;
   public static final int abc_menu_ctrl_shortcut_label;
   public static final int abc_menu_delete_shortcut_label;
   public static final int abc_menu_enter_shortcut_label;
   public static final int abc_menu_function_shortcut_label;
   public static final int abc_menu_meta_shortcut_label;
   public static final int abc_menu_shift_shortcut_label;
   public static final int abc_menu_space_shortcut_label;
   public static final int abc_menu_sym_shortcut_label;
   public static final int abc_prepend_shortcut_label = 2131886098;
   public static final int abc_search_hint = 2131886099;
   public static final int abc_searchview_description_clear = 2131886100;
   public static final int abc_searchview_description_query = 2131886101;
   public static final int abc_searchview_description_search;
   public static final int abc_searchview_description_submit = 2131886103;
   public static final int abc_searchview_description_voice = 2131886104;
   public static final int abc_shareactionprovider_share_with = 2131886105;
   public static final int abc_shareactionprovider_share_with_application = 2131886106;
   public static final int abc_toolbar_collapse_description = 2131886107;
   /**
    * Stands outside that run, so its value cannot be inferred from its neighbours.
    */
   public static final int search_menu_title = 2131887097;

   static {
      // Each blank final must be assigned exactly once in this block or the class will not
      // compile; reads of these fields are not inlined and trigger class initialization if it has
      // not yet run.
      abc_action_bar_up_description = 2131886082;
      abc_capital_off = 2131886087;
      abc_capital_on = 2131886088;
      abc_menu_alt_shortcut_label = 2131886089;
      abc_menu_ctrl_shortcut_label = 2131886090;
      abc_menu_delete_shortcut_label = 2131886091;
      abc_menu_enter_shortcut_label = 2131886092;
      abc_menu_function_shortcut_label = 2131886093;
      abc_menu_meta_shortcut_label = 2131886094;
      abc_menu_shift_shortcut_label = 2131886095;
      abc_menu_space_shortcut_label = 2131886096;
      abc_menu_sym_shortcut_label = 2131886097;
      abc_searchview_description_search = 2131886102;
   }

   /**
    * Private so the class is never instantiated; it only groups constants.
    */
   private R$string() {
   }
}
