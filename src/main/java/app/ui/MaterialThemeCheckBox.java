/*
 * Adds Material Components check-box tinting to an AppCompat check box. The constructor wraps the
 * context in the Material theme overlay, applies any buttonTint from XML, and records the
 * useMaterialThemeColors flag. When the view is attached, that flag installs a lazily built theme
 * tint only if no tint is set yet.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialThemeCheckBox
    extends AppCompatCheckBox
{
    /**
     * The fallback style passed to both the theme overlay and the attribute lookup when the layout
     * sets no style of its own.
     */
    private static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    /**
     * Built on first use by getMaterialThemeColorsTintList and then reused, so colors resolved
     * from the theme at that moment stay fixed for this view.
     */
    private ColorStateList materialTintList;
    // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
    private static final int[][] stateSets = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private boolean useMaterialColors;

    public MaterialThemeCheckBox(Context context, AttributeSet attrs)
    {
        // Uses the theme's checkboxStyle attribute as the default style, just as a plain check box
        // inflated from XML would.
        this(context, attrs, R.attr.checkboxStyle);
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        // Rebinds context to the wrapped one returned by getContext(), so the attributes below
        // resolve against the overlay theme and not the caller's.
        context = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.MaterialCheckBox, defStyleAttr, defStyleRes);
        // A buttonTint given in XML is applied at once. The check in onAttachedToWindow then
        // leaves it alone.
        if (typedArray.hasValue(R.styleable.MaterialCheckBox_buttonTint))
        {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, typedArray, R.styleable.MaterialCheckBox_buttonTint));
        }
        useMaterialColors = typedArray.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // The TypedArray has to be recycled once read, and nothing may read from it afterwards.
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        if (materialTintList == null)
        {
            int checkedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int uncheckedColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int backgroundColor = MaterialColors.getColor(this, R.attr.colorSurface);
            int colors[] = new int[stateSets.length];
            // Each color is the theme color laid over the surface color at the given opacity.
            // Checked uses the activated color at full opacity. Unchecked uses on-surface at 54%.
            // Both disabled states use on-surface at 38%, so a disabled box looks the same checked
            // or not.
            colors[0] = MaterialColors.layer(backgroundColor, checkedColor, 1.0F);
            colors[1] = MaterialColors.layer(backgroundColor, uncheckedColor, 0.54F);
            colors[2] = MaterialColors.layer(backgroundColor, uncheckedColor, 0.38F);
            colors[3] = MaterialColors.layer(backgroundColor, uncheckedColor, 0.38F);
            materialTintList = new ColorStateList(stateSets, colors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Installs the theme tint only when the flag is set and no tint exists, so an XML
        // buttonTint takes precedence over the theme colors.
        if (useMaterialColors && CompoundButtonCompat.getButtonTintList(this) == null)
        {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled)
    {
        // Turning the flag off sets the button tint to null, which clears any tint, including one
        // that came from XML.
        useMaterialColors = enabled;
        ColorStateList tintList;
        if (enabled)
        {
            tintList = getMaterialThemeColorsTintList();
        } else
        {
            tintList = null;
        }
        CompoundButtonCompat.setButtonTintList(this, tintList);
    }
}
