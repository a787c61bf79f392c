/*
 * Feeds spell entries to a RecyclerView, one row per SpellbookEntryBoxModel. setItems replaces the
 * adapter's own list and redraws every row. onCreateViewHolder inflates a SpellbookEntryBinding,
 * and onBindViewHolder hands the model at that position to SpellViewHolder.bind. bind builds the
 * name and italic details text from the model's flags and wires the row's click to the
 * SpellClickListener passed to the constructor.
 */
package app.spellbook.list;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel;

import app.ui.binding.SpellbookEntryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class SpellbookAdapter extends RecyclerView.Adapter<SpellbookAdapter.SpellViewHolder> {

    private final SpellClickListener listener;
    /**
     * The adapter's own list, filled only through setItems.
     */
    private final List<SpellbookEntryBoxModel> items;

    public SpellbookAdapter(SpellClickListener recyclerViewItemClickListener) {
        this.listener = recyclerViewItemClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SpellbookAdapter.SpellViewHolder holder, int position) {
        SpellbookEntryBoxModel model = items.get(position);
        holder.bind(model);
    }

    @Override
    public SpellbookAdapter.SpellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the inflated row to the parent to RecyclerView.
        SpellbookEntryBinding binding = SpellbookEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SpellbookAdapter.SpellViewHolder(binding);
    }

    /**
     * Copies the entries, so later changes to the caller's list don't reach the adapter until
     * setItems is called again.
     */
    public final void setItems(List<SpellbookEntryBoxModel> seBoxItemList) {
        items.clear();
        items.addAll(seBoxItemList);
        notifyDataSetChanged();
    }

    public final class SpellViewHolder extends RecyclerView.ViewHolder {

        private final SpellbookEntryBinding binding;

        public SpellViewHolder(SpellbookEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each call resets the text, colour and click handler, so a recycled view shows nothing
         * left over from its previous model.
         */
        public final void bind(SpellbookEntryBoxModel spellEntryBoxModel) {
            String lvl;

            Integer level = spellEntryBoxModel.getLevel();
            // A null level, or any value outside 0 to 9, falls through to an empty label. For
            // example, 3 gives "3rd-Level" and 0 gives "cantrip".
            if (level == null || level != 0) {
                if (level == null || level != 1) {
                    if (level == null || level != 2) {
                        if (level == null || level != 3) {
                            if (level == null || level != 4) {
                                if (level == null || level != 5) {
                                    if (level == null || level != 6) {
                                        if (level == null || level != 7) {
                                            if (level == null || level != 8) {
                                                    if (level == null || level != 9) {
                                                        lvl = "";
                                                    } else {
                                                        lvl = "9th-Level";
                                                    }
                                            } else {
                                                lvl = "8th-Level";
                                            }
                                        } else {
                                            lvl = "7th-Level";
                                        }
                                    } else {
                                        lvl = "6th-Level";
                                    }
                                } else {
                                    lvl = "5th-Level";
                                }
                          } else {
                                    lvl = "4th-Level";
                            }
                        } else {
                            lvl = "3rd-Level";
                        }
                    } else {
                        lvl = "2nd-Level";
                    }
                } else {
                    lvl = "1st-Level";
                }
            } else {
                lvl = "cantrip";
            }

            String school = spellEntryBoxModel.getSchool();
            Integer bonus = spellEntryBoxModel.getBonus();
            // Only a bonus value of exactly 1 adds the tag.
            String bns = bonus != null && bonus == 1 ? " (bonus)" : "";

            // The casting time must not be null; a null value throws NullPointerException here.
            String castingTime = Objects.requireNonNull(spellEntryBoxModel.getCastingTime());
            boolean concentrating = false;
            // The match ignores case, so "1 Reaction" also yields " (reaction)".
            String react = StringsKt.contains(castingTime, "reaction", true) ? " (reaction)" : "";

            Integer concentration = spellEntryBoxModel.getConcentration();
            // A concentration flag of 1 decides the result. Otherwise the duration text is
            // searched without regard to case, and a null duration throws.
            if (concentration != null && concentration == 1) {
                concentrating = true;
            } else {
                String duration = spellEntryBoxModel.getDuration();
                concentrating = StringsKt.contains(Objects.requireNonNull(duration), "concentration", true);
            }

            String conc = concentrating ? " (concentration)" : "";

            Integer ritual = spellEntryBoxModel.getRitual();
            // The ritual tag is dropped when the school text already mentions ritual. The null
            // check on the school only runs when the ritual flag is 1.
            String rit = ritual != null && ritual == 1 && !StringsKt.contains(Objects.requireNonNull(spellEntryBoxModel.getSchool()), "ritual", true) ? "(ritual)" : "";
            // Cantrips put the school first, other levels put the level first. For example, level
            // 3, "Evocation", bonus 1 gives "3rd-Level Evocation (bonus) ", and level 0 with
            // concentration gives "Evocation cantrip (concentration) ".
            String details = "cantrip".equals(lvl) ? school + " " + lvl + bns + react + conc + " " + rit : lvl + " " + school + bns + react + conc + " " + rit;


            SpannableString count = new SpannableString(((getAdapterPosition()+1) + ". " + spellEntryBoxModel.getName() + " - " + spellEntryBoxModel.getSource()));
            // The span runs from 0 up to the first '.'. In "1. Fireball - X" it shrinks only "1".
            count.setSpan(new RelativeSizeSpan(0.75f), 0, StringsKt.indexOf(count, ".", 0, false), 0);
            binding.nameView.setText(spellEntryBoxModel.getName());
            Integer homebrew = spellEntryBoxModel.getHomebrew();
            // Both branches set the colour because a recycled view would otherwise keep the
            // previous row's colour.
            if (homebrew != null && homebrew == 1){
                binding.nameView.setTextColor(Color.GREEN);
            } else {
                binding.nameView.setTextColor(Color.WHITE);
            }
            // The details are parsed as HTML, so any markup inside the school text is interpreted
            // as well.
            binding.detailsView.setText(HtmlCompat.fromHtml("<i>" + details + "</i>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The captured model is the one bound now, so a tap reports this row's current entry.
            binding.getRoot().setOnClickListener((view) -> {
                onItemClick(SpellbookAdapter.this, spellEntryBoxModel, view);
            });
        }

        /**
         * Forwards the tapped model to the listener given to the adapter's constructor.
         */
        private static final void onItemClick(SpellbookAdapter adapter, SpellbookEntryBoxModel spellEntryBoxModel, View view) {
            adapter.listener.onSpellClick(spellEntryBoxModel);
        }
    }
}
