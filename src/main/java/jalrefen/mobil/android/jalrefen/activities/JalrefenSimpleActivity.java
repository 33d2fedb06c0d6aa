package jalrefen.mobil.android.jalrefen.activities;

/**
 * A screen of its own for one page outside the main activity (an external page, contact us, a
 * text to copy): BaseActivity shows the page that the "FRAGMENT_ID" extra names.
 */
public class JalrefenSimpleActivity extends BaseActivity {
}
