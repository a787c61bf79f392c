package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.r_2;
import androidx.core.widget.c_2;

import c4.a_2;
import com.google.android.material.internal.ThemeEnforcement;
import overlay.ThemeOverlay;
import res.StyleableAttrs;
import res.ThemeAttrs;
import res.ThemeStyles;
import tint.TintUtils;

/**
 * Checkbox whose button tint can follow theme colors. A tint given in the layout attributes is
 * applied at construction; the theme tint is applied later, at attach.
 */
public class MaterialThemeCheckBox
    extends r_2
{
    private static final int defStyleRes = ThemeStyles.defaultCheckBox;
    private ColorStateList materialTintList;
    // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
    private static final int[][] stateSets = {{16842910,16842912},{16842910,-16842912},{-16842910,16842912},{-16842910,-16842912}};
    private boolean useMaterialColors;

    public MaterialThemeCheckBox(Context context, AttributeSet attrs)
    {
        this(context, attrs, ThemeAttrs.checkBoxStyle);
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        // Use the wrapped context held by the view, not the raw argument, so attributes resolve
        // against the overlay theme.
        context = getContext();
        TypedArray typedArray = ThemeEnforcement.h(context, attrs, StyleableAttrs.checkBox, defStyleAttr, defStyleRes);
        if (typedArray.hasValue(StyleableAttrs.checkBoxTint))
        {
            c_2.c(this, TintUtils.getColorStateList(context, typedArray, StyleableAttrs.checkBoxTint));
        }
        useMaterialColors = typedArray.getBoolean(StyleableAttrs.checkBoxUseMaterialThemeColors, false);
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        // Built once and cached, so theme colors are read on the first call only; later theme
        // changes are not picked up.
        if (materialTintList == null)
        {
            int checkedColor = a_2.c(this, ThemeAttrs.checkedColor);
            int uncheckedColor = a_2.c(this, ThemeAttrs.uncheckedColor);
            int backgroundColor = a_2.c(this, ThemeAttrs.backgroundColor);
            int colors[] = new int[stateSets.length];
            // Each entry pairs with the stateSets row at the same index. The weights are 1.0 for
            // checked, 0.54 for unchecked and 0.38 for both disabled states.
            colors[0] = a_2.f(backgroundColor, checkedColor, 1.0F);
            colors[1] = a_2.f(backgroundColor, uncheckedColor, 0.54F);
            colors[2] = a_2.f(backgroundColor, uncheckedColor, 0.38F);
            colors[3] = a_2.f(backgroundColor, uncheckedColor, 0.38F);
            materialTintList = new ColorStateList(stateSets, colors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // A tint already present, such as one from attributes, is kept instead of being replaced
        // by theme colors.
        if (useMaterialColors && c_2.b(this) == null)
        {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false stores the flag and clears the tint by setting null.
     */
    public void setUseMaterialThemeColors(boolean enabled)
    {
        useMaterialColors = enabled;
        ColorStateList tintList;
        if (enabled)
        {
            tintList = getMaterialThemeColorsTintList();
        } else
        {
            tintList = null;
        }
        c_2.c(this, tintList);
    }
}
