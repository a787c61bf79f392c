/*
 * Reads homebrew spells from the Spell table through SpellDatabaseHelper and turns each row into
 * objects the app can use. loadSpells builds full SpellData records sorted by name. It maps the
 * index strings stored in the ct, school, range, dur and comp columns to labels from string-array
 * resources, and derives several flags from that text. loadSpellMaps builds light string maps of
 * id, name, level and school, using the level and school arrays the constructor caches. The two
 * methods share only the helper and the resources, so they can be called in any order.
 */
package app.character;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvovan.spellbook.R;

import app.spellbook.model.SpellData;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extends ContextWrapper so getResources() in both loaders resolves against the context passed to
 * the constructor.
 */
public final class SpellLoader extends ContextWrapper {
    /**
     * Labels indexed by the numeric text in the level column; only loadSpellMaps reads this cache.
     */
    private String[] spellLevels;
    /**
     * Labels indexed by the numeric text in the school column; only loadSpellMaps reads this
     * cache, while loadSpells re-reads the same resource array per row.
     */
    private String[] spellSchools;
    /**
     * Single helper through which both methods open the database.
     */
    private final SpellDatabaseHelper dbHelper;

    public SpellLoader(Context context) {
        super(context);

        // Read once at construction, so loadSpellMaps does no resource lookups for level or
        // school.
        this.spellLevels = getResources().getStringArray(R.array.spell_level_array);

        this.spellSchools = getResources().getStringArray(R.array.spell_school_array);

        this.dbHelper = new SpellDatabaseHelper(context);
    }

    /**
     * Returns every Spell row as a SpellData, ordered by name; a table with no rows yields an
     * empty list. Range lint is suppressed because getColumnIndex results are passed straight to
     * the getters.
     */
    @SuppressLint({"Range"})
    public final ArrayList<SpellData> loadSpells() {
        // Opens the writable handle although the method only reads.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ArrayList<SpellData> spellData = new ArrayList<>();

        // query table "Spell"
        Cursor cursor = db.rawQuery("SELECT * FROM Spell ORDER BY name ASC", null);
        try {
            // With zero rows the loop is skipped and the empty list falls through to the close and
            // return below.
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    do {
                        // The id is read but not stored; SpellData records built here carry no
                        // database id.
                        cursor.getLong(cursor.getColumnIndex("id"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String level = cursor.getString(cursor.getColumnIndex("level"));
                        String school = cursor.getString(cursor.getColumnIndex("school"));
                        String castingTime = cursor.getString(cursor.getColumnIndex("ct"));
                        String range = cursor.getString(cursor.getColumnIndex("range"));
                        String comp = cursor.getString(cursor.getColumnIndex("comp"));
                        String materials = cursor.getString(cursor.getColumnIndex("materials"));
                        String duration = cursor.getString(cursor.getColumnIndex("dur"));
                        String description = cursor.getString(cursor.getColumnIndex("desc"));
                        String higherLevels = cursor.getString(cursor.getColumnIndex("higher"));
                        String casters = cursor.getString(cursor.getColumnIndex("casters"));
                        // Ritual and concentration flags are copied as stored integers without
                        // range checks.
                        int ritual = cursor.getInt(cursor.getColumnIndex("ritual"));
                        int concentration = cursor.getInt(cursor.getColumnIndex("concentration"));
                        SpellData spell = new SpellData();

                        // These columns store indices into the resource arrays; resolve each to its label.
                        String[] castingTimeOptions = getResources().getStringArray(R.array.spell_casting_time_array);
                        String castingTimeText = "";
                        int castingTimeMatch = 0;
                        // Finds the label whose array position, written in decimal, equals the
                        // stored text. Example: castingTime "1" with options [A, B, C]: A gives
                        // index "0", no match, text ""; B gives "1", match, text options[1] = B,
                        // equal to B, break. An empty value, a value like "01", or an out-of-range
                        // value leaves the text "" after the last option.
                        for (String option : castingTimeOptions) {
                            int hasCastingTime = 0;
                            // Throws if the column was null, but only when the options array is
                            // non-empty, because the check sits inside the loop.
                            Intrinsics.checkNotNullExpressionValue(castingTime, "casting_time");
                            if (castingTime.length() > 0) {
                                hasCastingTime = 1;
                            }
                            if (hasCastingTime == 1) {
                                String[] castingTimeLookup = getResources().getStringArray(R.array.spell_casting_time_array);
                                // indexOf returns the first position of a label, so a repeated
                                // label always maps to its earliest index.
                                castingTimeMatch = Intrinsics.areEqual(castingTime, String.valueOf(ArraysKt.indexOf(castingTimeLookup, option))) ? 1 : 0;
                            }
                            // parseInt is reached only after a match, when the text equals a
                            // decimal index of this array, so it cannot fail here.
                            castingTimeText = castingTimeMatch == 1 ? getResources().getStringArray(R.array.spell_casting_time_array)[Integer.parseInt(castingTime)] : "";
                            if (Intrinsics.areEqual(castingTimeText, option)) {
                                break;
                            }
                            // Resets the flag so a match from one option never carries into the
                            // next pass.
                            castingTimeMatch = 0;
                        }

                        // Same index-to-label resolution as casting time, against the school array
                        // re-read from resources rather than the cached spellSchools.
                        String[] schoolOptions = getResources().getStringArray(R.array.spell_school_array);
                        String schoolText = "";
                        int schoolMatch = 0;
                        for (String option : schoolOptions) {
                            int hasSchool = 0;
                            Intrinsics.checkNotNullExpressionValue(school, "school");
                            if (school.length() > 0) {
                                hasSchool = 1;
                            }
                            if (hasSchool == 1) {
                                String[] schoolLookup = getResources().getStringArray(R.array.spell_school_array);
                                schoolMatch = Intrinsics.areEqual(school, String.valueOf(ArraysKt.indexOf(schoolLookup, option))) ? 1 : 0;
                            }
                            schoolText = schoolMatch == 1 ? getResources().getStringArray(R.array.spell_school_array)[Integer.parseInt(school)] : "";
                            if (Intrinsics.areEqual(schoolText, option)) {
                                break;
                            }
                            schoolMatch = 0;
                        }

                        // Same resolution for range; an unresolved value becomes "".
                        String[] rangeOptions = getResources().getStringArray(R.array.spell_range_array);
                        String rangeText = "";
                        int rangeMatch = 0;
                        for (String option : rangeOptions) {
                            int hasRange = 0;
                            Intrinsics.checkNotNullExpressionValue(range, "range");
                            if (range.length() > 0) {
                                hasRange = 1;
                            }
                            if (hasRange == 1) {
                                String[] rangeLookup = getResources().getStringArray(R.array.spell_range_array);
                                rangeMatch = Intrinsics.areEqual(range, String.valueOf(ArraysKt.indexOf(rangeLookup, option))) ? 1 : 0;
                            }
                            rangeText = rangeMatch == 1 ? getResources().getStringArray(R.array.spell_range_array)[Integer.parseInt(range)] : "";
                            if (Intrinsics.areEqual(rangeText, option)) {
                                break;
                            }
                            rangeMatch = 0;
                        }

                        // Same resolution for duration; an unresolved value becomes "".
                        String[] durationOptions = getResources().getStringArray(R.array.spell_duration_array);
                        String durationText = "";
                        int durationMatch = 0;
                        for (String option : durationOptions) {
                            int hasDuration = 0;
                            Intrinsics.checkNotNullExpressionValue(duration, "duration");
                            if (duration.length() > 0) {
                                hasDuration = 1;
                            }
                            if (hasDuration == 1) {
                                String[] durationLookup = getResources().getStringArray(R.array.spell_duration_array);
                                durationMatch = Intrinsics.areEqual(duration, String.valueOf(ArraysKt.indexOf(durationLookup, option))) ? 1 : 0;
                            }
                            durationText = durationMatch == 1 ? getResources().getStringArray(R.array.spell_duration_array)[Integer.parseInt(duration)] : "";
                            if (Intrinsics.areEqual(durationText, option)) {
                                break;
                            }
                            durationMatch = 0;
                        }

                        // Same resolution for components; compText is later combined with the
                        // materials text.
                        String[] compOptions = getResources().getStringArray(R.array.spell_components_array);
                        String compText = "";
                        int compMatch = 0;
                        for (String option : compOptions) {
                            int hasComp = 0;
                            Intrinsics.checkNotNullExpressionValue(comp, "comp");
                            if (comp.length() > 0) {
                                hasComp = 1;
                            }
                            if (hasComp == 1) {
                                String[] compLookup = getResources().getStringArray(R.array.spell_components_array);
                                compMatch = Intrinsics.areEqual(comp, String.valueOf(ArraysKt.indexOf(compLookup, option))) ? 1 : 0;
                            }
                            compText = compMatch == 1 ? getResources().getStringArray(R.array.spell_components_array)[Integer.parseInt(comp)] : "";
                            if (Intrinsics.areEqual(compText, option)) {
                                break;
                            }
                            compMatch = 0;
                        }

                        // A null name throws here, which aborts the whole load through the catch
                        // below.
                        Intrinsics.checkNotNullExpressionValue(name, "name");
                        spell.setName(name);
                        // Subclass, domain and other feature flags that homebrew rows have no
                        // column for are zeroed; the ones derived from data are set further down.
                        spell.setGloomstalker(0);
                        spell.setMountain(0);
                        spell.setStars(0);
                        spell.setTwilight(0);
                        spell.setArchfey(0);
                        spell.setCoast(0);
                        spell.setDesert(0);
                        spell.setFiend(0);
                        spell.setAncients(0);
                        spell.setDeath(0);
                        spell.setForest(0);
                        spell.setGlory(0);
                        spell.setLand(0);
                        spell.setLife(0);
                        spell.setLight(0);
                        spell.setNature(0);
                        spell.setSwamp(0);
                        spell.setTempest(0);
                        spell.setWar(0);
                        Intrinsics.checkNotNullExpressionValue(level, "level");
                        // The level column must hold an integer in text; non-numeric text throws
                        // NumberFormatException and ends the whole load.
                        spell.setLevel(Integer.parseInt(level));
                        spell.setSchool(schoolText);
                        spell.setCastingTime(castingTimeText);
                        spell.setRange(rangeText);
                        // Materials go in parentheses after the component label; a null or empty
                        // value leaves the label alone.
                        spell.setComp(materials == null || materials.isEmpty() ? compText : compText + " (" + materials + ")");
                        spell.setDuration(durationText);
                        Intrinsics.checkNotNullExpressionValue(description, "description");
                        spell.setDesc(description);
                        String higherLevelsText;
                        // A null higher-levels column is normalised to "" so the length check for
                        // scales cannot hit null.
                        if (higherLevels == null) {
                            higherLevelsText = "";
                        } else {
                            higherLevelsText = higherLevels;
                        }
                        spell.setHigherLevels(higherLevelsText);
                        Intrinsics.checkNotNullExpressionValue(casters, "caster");
                        spell.setCaster(casters);
                        spell.setSource("Homebrew");
                        spell.setRitual(ritual);
                        // Marks the spell as scaling whenever any higher-levels text exists, e.g.
                        // "" gives 0 and "+1d6 per level" gives 1.
                        spell.setScales(higherLevelsText.length() == 0 ? 0 : 1);
                        spell.setConcentration(concentration);
                        spell.setConquest(0);
                        spell.setDevotion(0);
                        spell.setRanger(0);
                        spell.setAlchemist(0);
                        spell.setCrown(0);
                        spell.setVengeance(0);
                        spell.setOathbreaker(0);
                        spell.setAlchemist(0);
                        spell.setForge(0);
                        spell.setHorizonwalker(0);
                        spell.setMonsterslayer(0);
                        spell.setArcana(0);
                        spell.setCelestial(0);
                        spell.setWanderer(0);
                        spell.setOrderDomain(0);
                        spell.setOldOne(0);
                        spell.setUndying(0);
                        spell.setFathomless(0);
                        // Case-insensitive substring test on the casters text, so "Eldritch
                        // Knight" and "eldritch" both set the flag.
                        spell.setEldritch(StringsKt.contains(casters, "eldritch", true) ? 1 : 0);
                        spell.setPaladin(0);
                        spell.setClockwork(0);
                        spell.setBard(0);
                        spell.setFavorite(0);
                        spell.setDivineSoul(0);
                        spell.setGenie(0);
                        spell.setGrave(0);
                        spell.setKnowledge(0);
                        spell.setPeace(0);
                        spell.setPrepared(0);
                        spell.setSorcerer(0);
                        spell.setCircleOfSpores(0);
                        // Repeats the null check on the raw value, which covers the case where the
                        // casting-time array was empty and the loop never checked it.
                        Intrinsics.checkNotNullExpressionValue(castingTime, "casting_time");
                        // Tests the resolved label, not the stored index, so the flag depends on
                        // the resource wording containing "bonus".
                        spell.setBonus(StringsKt.contains(castingTimeText, "bonus", true) ? 1 : 0);
                        // Same case-insensitive substring test on casters, here for "artificer".
                        spell.setArtificer(StringsKt.contains(casters, "artificer", true) ? 1 : 0);
                        spell.setAberrant(0);
                        spell.setArtillerist(0);
                        spell.setBattleSmith(0);
                        spell.setDruid(0);
                        spell.setCleric(0);
                        spell.setGrassland(0);
                        // Every row from this table is tagged as homebrew, matching the "Homebrew"
                        // source set above.
                        spell.setHomebrew(1);
                        spell.setAncients(0);
                        spell.setDeath(0);
                        spell.setForest(0);
                        spell.setGlory(0);
                        spell.setLand(0);
                        spell.setLife(0);
                        spell.setLight(0);
                        spell.setNature(0);
                        spell.setSwamp(0);
                        spell.setTempest(0);
                        spell.setWar(0);
                        // Same casters substring test, for "trickster".
                        spell.setTrickster(StringsKt.contains(casters, "trickster", true) ? 1 : 0);
                        // Homebrew spells get an empty icon name.
                        spell.setIcon("");
                        spellData.add(spell);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable th) {
            try {
                // Rethrows the original failure; the finally closes the cursor first and passes
                // the throwable so a close error is attached rather than replacing it.
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        // Normal path: closes the cursor with no pending cause before returning the list.
        CloseableKt.closeFinally(cursor, null);
        return spellData;
    }

    /**
     * Returns one map per Spell row with keys id, name, level and school; placeholder text
     * replaces an empty name, level or school. Rows come in the order SQLite returns them, since
     * there is no ORDER BY.
     */
    @SuppressLint({"Range"})
    public final ArrayList<HashMap<String, String>> loadSpellMaps() {
        // Uses the readable handle, which is closed at the end of this method.
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        ArrayList arrayList = new ArrayList();
        // Selects more columns than are used; only id, name, level and school reach the maps.
        Cursor cursor = db.rawQuery("SELECT  id,name,level,school,ct,range,comp,dur,desc,materials,ritual,concentration,casters,higher FROM Spell", null);
        // moveToFirst returns false for an empty result, so no maps are built and the cursor and
        // database are still closed.
        if (cursor.moveToFirst()) {
            do {
                Map<String, String> map = new HashMap<>();
                String id = cursor.getString(cursor.getColumnIndex("id"));
                // Throws if the id column is null; the cursor and database are not closed on that
                // path.
                Intrinsics.checkNotNullExpressionValue(id, "cursor.getString(cursor.…olumnIndex(Spell.KEY_ID))");
                map.put("id", id);
                CharSequence nameText = cursor.getString(cursor.getColumnIndex("name"));
                Intrinsics.checkNotNullExpressionValue(nameText, "cursor.getString(cursor.…umnIndex(Spell.KEY_name))");
                // A null name throws at the check above; only an empty string takes the "name not
                // found" branch.
                if (nameText.length() != 0) {
                    try {
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(cursor.…umnIndex(Spell.KEY_name))");
                        map.put("name", name);
                    } catch (Exception e) {
                        map.put("name", "name not found");
                    }
                } else {
                    map.put("name", "name not found");
                }
                CharSequence levelText = cursor.getString(cursor.getColumnIndex("level"));
                Intrinsics.checkNotNullExpressionValue(levelText, "cursor.getString(cursor.…mnIndex(Spell.KEY_level))");
                if (levelText.length() != 0) {
                    try {
                        // Maps the stored index through the cached array and lowercases it with
                        // the default locale, e.g. "3" gives spellLevels[3] in lower case.
                        String levelName = this.spellLevels[Integer.parseInt(cursor.getString(cursor.getColumnIndex("level")))];
                        Locale locale = Locale.getDefault();
                        String level = levelName.toLowerCase(locale);
                        map.put("level", level);
                    } catch (NumberFormatException e) {
                        map.put("level", "level not found");
                    }
                } else {
                    map.put("level", "level not found");
                }
                CharSequence schoolText = cursor.getString(cursor.getColumnIndex("school"));
                Intrinsics.checkNotNullExpressionValue(schoolText, "cursor.getString(cursor.…nIndex(Spell.KEY_school))");
                if (schoolText.length() != 0) {
                    try {
                        // Same lookup for school through the cached spellSchools, with the same
                        // lowercasing and the same NumberFormatException fallback.
                        String schoolName = this.spellSchools[Integer.parseInt(cursor.getString(cursor.getColumnIndex("school")))];
                        Locale locale = Locale.getDefault();
                        String school = schoolName.toLowerCase(locale);
                        map.put("school", school);
                    } catch (NumberFormatException e) {
                        map.put("school", "school not found");
                    }
                } else {
                    map.put("school", "school not found");
                }
                // Each row adds exactly one map, whether or not its fields fell back to
                // placeholders.
                arrayList.add(map);
            } while (cursor.moveToNext());
        }
        // Cursor and database are closed only after every row has been read without an exception.
        cursor.close();
        db.close();
        return arrayList;
    }

}
