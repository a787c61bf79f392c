/*
 * Holds one spell's record as a mutable, serializable bean: a long id, ten text attributes that
 * start as empty strings, an int level and a long run of int attributes that start at zero. Each
 * stored value is read through a final getter that returns the field as is. Each one except id is
 * written through a final setter that copies its argument in with no checks and no derived state.
 * A second group of setters accepts values that have no field here, among them every extra column
 * of SpellbookModel's schema, and returns without changing anything, so such values are lost when
 * a record passes through this class.
 */
package app.spellbook.model;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance reports an empty string
 * for every text attribute and 0 for id, level and every int attribute until a setter runs. Java
 * serialization writes and restores exactly the fields declared below, so values dropped by the
 * empty setters are not carried by it either.
 */
public final class SpellData implements Serializable {
    /** The unique identifier for the spell */
    private long id;
    /** The name of the spell */
    private @NotNull String name = "";
    /** The level of the spell */
    private int level;
    /** The kind of magic associated with the spell */
    private @NotNull
    String school = "";
    /** The action required to cast the spell */
    private @NotNull
    String castingTime = "";
    /** The range the spell targets */
    private @NotNull String range = "";
    /** The components required to cast the spell */
    private @NotNull String comp = "";
    /** The time the spell lasts for */
    private @NotNull String duration = "";
    /** A description of what the spell does */
    private @NotNull String desc = "";
    /** What happens when the spell is cast at a higher level */
    private @NotNull String higherLevels = "";
    /** Who can cast the spell */
    private @NotNull String caster = "";
    /** Where the spell came from */
    private @NotNull String source = "";
    /** Whether the spell can be cast as a ritual */
    private int ritual;
    /**
     * This field and the ints after it have no bounds or relations enforced here: each keeps
     * whatever int its setter last received, 0 if none, and changing one never affects another.
     */
    private int scales;
    private int concentration;
    private int conquest;
    private int devotion;
    private int redemption;
    private int ancients;
    private int crown;
    private int vengeance;
    private int oathbreaker;
    private int gloomstalker;
    private int horizonwalker;
    private int monsterslayer;
    private int archfey;
    private int celestial;
    private int fiend;
    private int oldOne;
    private int hexblade;
    private int undying;
    private int favorite;
    private int eldritch;
    private int arctic;
    private int coast;
    private int desert;
    private int forest;
    private int grassland;
    private int mountain;
    private int swamp;
    private int underdark;
    private int orderDomain;
    private int circleOfSpores;
    private int azorious;
    private int boros;
    private int dimir;
    private int golgari;
    private int gruul;
    private int izzet;
    private int orzhov;
    private int rakdos;
    private int selesnya;
    private int simic;
    private int bonus;
    private int artificer;
    private int alchemist;
    private int artillerist;
    private int battleSmith;
    private int dunamancer;
    private int chronurgy;
    private int graviturgy;
    private int homebrew;
    private int arcana;
    private int death;
    private int forge;
    private int grave;
    private int knowledge;
    private int life;
    private int light;
    private int nature;
    private int tempest;
    private int trickery;
    private int war;
    private int trickster;

    /**
     * Getters only read: none computes, caches or copies, so two reads with no setter call between
     * them return the same value.
     */
    public final int getAlchemist() {
        return this.alchemist;
    }

    public final int getAncients() {
        return this.ancients;
    }

    public final int getArcana() {
        return this.arcana;
    }

    public final int getArchfey() {
        return this.archfey;
    }

    public final int getArctic() {
        return this.arctic;
    }

    public final int getArtificer() {
        return this.artificer;
    }

    public final int getArtillerist() {
        return this.artillerist;
    }

    public final int getAzorious() {
        return this.azorious;
    }

    public final int getBattleSmith() {
        return this.battleSmith;
    }

    public final int getBonus() {
        return this.bonus;
    }

    public final int getBoros() {
        return this.boros;
    }

    /**
     * String getters hand back the stored reference itself; since String is immutable, a caller
     * cannot change this object through the returned value.
     */
    @NotNull
    public final String getCaster() {
        return this.caster;
    }

    @NotNull
    public final String getCastingTime() {
        return this.castingTime;
    }

    public final int getCelestial() {
        return this.celestial;
    }

    public final int getChronurgy() {
        return this.chronurgy;
    }

    public final int getCircleOfSpores() {
        return this.circleOfSpores;
    }

    public final int getCoast() {
        return this.coast;
    }

    @NotNull
    public final String getComp() {
        return this.comp;
    }

    public final int getConcentration() {
        return this.concentration;
    }

    public final int getConquest() {
        return this.conquest;
    }

    public final int getCrown() {
        return this.crown;
    }

    public final int getDeath() {
        return this.death;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final int getDesert() {
        return this.desert;
    }

    public final int getDevotion() {
        return this.devotion;
    }

    public final int getDimir() {
        return this.dimir;
    }

    public final int getDunamancer() {
        return this.dunamancer;
    }

    @NotNull
    public final String getDuration() {
        return this.duration;
    }

    public final int getEldritch() {
        return this.eldritch;
    }

    public final int getFavorite() {
        return this.favorite;
    }

    public final int getFiend() {
        return this.fiend;
    }

    public final int getForest() {
        return this.forest;
    }

    public final int getForge() {
        return this.forge;
    }

    public final int getGloomstalker() {
        return this.gloomstalker;
    }

    public final int getGolgari() {
        return this.golgari;
    }

    public final int getGrassland() {
        return this.grassland;
    }

    public final int getGrave() {
        return this.grave;
    }

    public final int getGraviturgy() {
        return this.graviturgy;
    }

    public final int getGruul() {
        return this.gruul;
    }

    public final int getHexblade() {
        return this.hexblade;
    }

    @NotNull
    public final String getHigherLevels() {
        return this.higherLevels;
    }

    public final int getHomebrew() { return this.homebrew; }

    public final int getHorizonwalker() {
        return this.horizonwalker;
    }

    public final int getIzzet() {
        return this.izzet;
    }

    public final int getKnowledge() {
        return this.knowledge;
    }

    /**
     * Returns the level exactly as set; 0 is both the default and a value a setter may store, so a
     * reader cannot tell an unset level from an explicit 0, and the same holds for every int
     * getter here.
     */
    public final int getLevel() {
        return this.level;
    }

    public final int getLife() {
        return this.life;
    }

    public final int getLight() {
        return this.light;
    }

    public final int getMonsterslayer() {
        return this.monsterslayer;
    }

    public final int getMountain() {
        return this.mountain;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getNature() {
        return this.nature;
    }

    public final int getOathbreaker() {
        return this.oathbreaker;
    }

    public final int getOldOne() {
        return this.oldOne;
    }

    public final int getOrderDomain() {
        return this.orderDomain;
    }

    public final int getOrzhov() {
        return this.orzhov;
    }

    public final int getRakdos() {
        return this.rakdos;
    }

    @NotNull
    public final String getRange() {
        return this.range;
    }

    public final int getRedemption() {
        return this.redemption;
    }

    public final int getRitual() {
        return this.ritual;
    }

    public final int getScales() {
        return this.scales;
    }

    @NotNull
    public final String getSchool() {
        return this.school;
    }

    public final int getSelesnya() {
        return this.selesnya;
    }

    public final int getSimic() {
        return this.simic;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    public final int getSwamp() {
        return this.swamp;
    }

    public final int getTempest() {
        return this.tempest;
    }

    public final int getTrickery() {
        return this.trickery;
    }

    public final int getTrickster() {
        return this.trickster;
    }

    public final int getUnderdark() { return this.underdark; }

    public final int getUndying() {
        return this.undying;
    }

    public final int getVengeance() {
        return this.vengeance;
    }

    public final int getWar() {
        return this.war;
    }

    /**
     * No setId exists in this class, so apart from Java deserialization nothing here moves id from
     * 0; its schema counterpart is the long "_id" column in SpellbookModel.
     */
    public final long getId() {
        return this.id;
    }

    /**
     * SpellbookModel declares an "aberrant" column, yet this class has no field or getter for it,
     * so a value passed here cannot be read back and a record copied through SpellData loses it.
     */
    public final void setAberrant(int aberrant) {
        // Not stored; the value is ignored.
    }

    public final void setAlchemist(int alchemist) {
        this.alchemist = alchemist;
    }

    public final void setAncients(int ancients) {
        this.ancients = ancients;
    }

    public final void setArcana(int arcana) {
        this.arcana = arcana;
    }

    public final void setArchfey(int archfey) {
        this.archfey = archfey;
    }

    public final void setArctic(int arctic) {
        this.arctic = arctic;
    }

    /**
     * Same shape as setAberrant, for the schema's "armorer" column; calling it any number of times
     * leaves the object unchanged.
     */
    public final void setArmorer(int armorer) {
        // Not stored; the value is ignored.
    }

    public final void setArtificer(int artificer) {
        this.artificer = artificer;
    }

    public final void setArtillerist(int artillerist) {
        this.artillerist = artillerist;
    }

    public final void setAzorious(int azorious) {
        this.azorious = azorious;
    }

    /**
     * The battleSmith field corresponds by name to the schema column "battle_smith", camel case
     * turned into lower snake case.
     */
    public final void setBattleSmith(int battleSmith) {
        this.battleSmith = battleSmith;
    }

    public final void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public final void setBoros(int boros) {
        this.boros = boros;
    }

    public final void setCaster(@NotNull String caster) {
        this.caster = caster;
    }

    public final void setCastingTime(@NotNull String castingTime) {
        this.castingTime = castingTime;
    }

    public final void setCelestial(int celestial) {
        this.celestial = celestial;
    }

    /**
     * Of the schema's text columns, only "characters" has no field here; its value is dropped just
     * like the int ones.
     */
    public final void setCharacters(@NotNull String characters) {
        // Not stored; the value is ignored.
    }

    public final void setChronurgy(int chronurgy) {
        this.chronurgy = chronurgy;
    }

    public final void setCircleOfSpores(int circleOfSpores) {
        this.circleOfSpores = circleOfSpores;
    }

    /**
     * Another schema column, "clockwork", with no field behind it.
     */
    public final void setClockwork(int clockwork) {
        // Not stored; the value is ignored.
    }

    public final void setCoast(int coast) {
        this.coast = coast;
    }

    public final void setComp(@NotNull String comp) {
        this.comp = comp;
    }

    public final void setConcentration(int concentration) {
        this.concentration = concentration;
    }

    public final void setConquest(int conquest) {
        this.conquest = conquest;
    }

    public final void setCrown(int crown) {
        this.crown = crown;
    }

    /**
     * The schema's "dao", "djinni", "efreeti" and "marid" columns all end in empty setters like
     * this one, so a SpellData never carries them.
     */
    public final void setDao(int dao) {
        // Not stored; the value is ignored.
    }

    public final void setDeath(int death) {
        this.death = death;
    }

    public final void setDesc(@NotNull String desc) {
        this.desc = desc;
    }

    public final void setDesert(int desert) {
        this.desert = desert;
    }

    public final void setDevotion(int devotion) {
        this.devotion = devotion;
    }

    public final void setDimir(int dimir) {
        this.dimir = dimir;
    }

    public final void setDjinni(int djinni) {
        // Not stored; the value is ignored.
    }

    public final void setDunamancer(int dunamancer) {
        this.dunamancer = dunamancer;
    }

    public final void setDuration(@NotNull String duration) {
        this.duration = duration;
    }

    public final void setEfreeti(int efreeti) {
        // Not stored; the value is ignored.
    }

    public final void setEldritch(int eldritch) {
        this.eldritch = eldritch;
    }

    public final void setFathomless(int fathomless) {
        // Not stored; the value is ignored.
    }

    /**
     * Unlike setFathomless just above and setGenie just below, this value is kept and returned by
     * getFavorite.
     */
    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setFiend(int fiend) {
        this.fiend = fiend;
    }

    public final void setForest(int forest) {
        this.forest = forest;
    }

    public final void setForge(int forge) {
        this.forge = forge;
    }

    public final void setGenie(int genie) {
        // Not stored; the value is ignored.
    }

    public final void setGloomstalker(int gloomstalker) {
        this.gloomstalker = gloomstalker;
    }

    public final void setGlory(int glory) {
        // Not stored; the value is ignored.
    }

    public final void setGolgari(int golgari) {
        this.golgari = golgari;
    }

    public final void setGrassland(int grassland) {
        this.grassland = grassland;
    }

    public final void setGrave(int grave) {
        this.grave = grave;
    }

    public final void setGraviturgy(int graviturgy) {
        this.graviturgy = graviturgy;
    }

    public final void setGruul(int gruul) {
        this.gruul = gruul;
    }

    public final void setHexblade(int hexblade) {
        this.hexblade = hexblade;
    }

    public final void setHigherLevels(@NotNull String higherLevels) {
        this.higherLevels = higherLevels;
    }

    public final void setHomebrew(int homebrew) {
        this.homebrew = homebrew;
    }

    public final void setHorizonwalker(int horizonwalker) {
        this.horizonwalker = horizonwalker;
    }

    public final void setIzzet(int izzet) {
        this.izzet = izzet;
    }

    public final void setKnowledge(int knowledge) {
        this.knowledge = knowledge;
    }

    /**
     * Any int is kept, negatives included; no range check is made here.
     */
    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setLife(int life) {
        this.life = life;
    }

    public final void setLight(int light) {
        this.light = light;
    }

    public final void setMarid(int marid) {
        // Not stored; the value is ignored.
    }

    public final void setMonsterslayer(int monsterslayer) {
        this.monsterslayer = monsterslayer;
    }

    public final void setMountain(int mountain) {
        this.mountain = mountain;
    }

    /**
     * Empty or repeated names are stored as readily as any other; this class enforces no
     * uniqueness.
     */
    public final void setName(@NotNull String name) {
        this.name = name;
    }

    public final void setNature(int nature) {
        this.nature = nature;
    }

    public final void setOathbreaker(int oathbreaker) {
        this.oathbreaker = oathbreaker;
    }

    /**
     * The field is oldOne while its schema column is written "oldone", with no underscore, unlike
     * other multi-word names such as order_domain.
     */
    public final void setOldOne(int oldOne) {
        this.oldOne = oldOne;
    }

    public final void setOrderDomain(int orderDomain) {
        this.orderDomain = orderDomain;
    }

    public final void setOrzhov(int orzhov) {
        this.orzhov = orzhov;
    }

    public final void setPeace(int peace) {
        // Not stored; the value is ignored.
    }

    public final void setRakdos(int rakdos) {
        this.rakdos = rakdos;
    }

    public final void setRange(@NotNull String range) {
        this.range = range;
    }

    public final void setRedemption(int redemption) {
        this.redemption = redemption;
    }

    /**
     * Stored as an int, not a boolean, so a value other than 0 or 1 is kept as given; how to read
     * it is left to whoever calls getRitual.
     */
    public final void setRitual(int ritual) {
        this.ritual = ritual;
    }

    public final void setScales(int scales) {
        this.scales = scales;
    }

    public final void setSchool(@NotNull String school) {
        this.school = school;
    }

    public final void setSelesnya(int selesnya) {
        this.selesnya = selesnya;
    }

    public final void setSimic(int simic) {
        this.simic = simic;
    }

    public final void setSource(@NotNull String source) {
        this.source = source;
    }

    /**
     * This and setSwarmkeeper, setTwilight, setWanderer, setWatchers and setWildfire are all
     * empty-bodied, one for each schema column of that name.
     */
    public final void setStars(int stars) {
        // Not stored; the value is ignored.
    }

    public final void setSwamp(int swamp) {
        this.swamp = swamp;
    }

    public final void setSwarmkeeper(int swarmkeeper) {
        // Not stored; the value is ignored.
    }

    public final void setTempest(int tempest) {
        this.tempest = tempest;
    }

    public final void setTrickery(int trickery) {
        this.trickery = trickery;
    }

    /**
     * Stored in the trickster field; in the schema its column is the last one declared before the
     * run of columns this class drops.
     */
    public final void setTrickster(int trickster) {
        this.trickster = trickster;
    }

    public final void setTwilight(int twilight) {
        // Not stored; the value is ignored.
    }

    public final void setUnderdark(int underdark) {
        this.underdark = underdark;
    }

    public final void setUndying(int undying) {
        this.undying = undying;
    }

    public final void setVengeance(int vengeance) {
        this.vengeance = vengeance;
    }

    public final void setWanderer(int wanderer) {
        // Not stored; the value is ignored.
    }

    /**
     * Kept in the war field; it sits among empty setters, so check each body before assuming a
     * neighbour stores its value.
     */
    public final void setWar(int war) {
        this.war = war;
    }

    public final void setWatchers(int watchers) {
        // Not stored; the value is ignored.
    }

    public final void setWildfire(int wildfire) {
        // Not stored; the value is ignored.
    }

    /**
     * The legacy loader also fills these values, which have no column in the schema and no field
     * here. As with the other discarding setters, no state changes.
     */
    public final void setBard(int bard) {
        // Not stored; the value is ignored.
    }

    /**
     * setCleric through setSorcerer behave like setBard: calling them in any order or any number
     * of times leaves every getter's result as it was.
     */
    public final void setCleric(int cleric) {
        // Not stored; the value is ignored.
    }

    public final void setDivineSoul(int divineSoul) {
        // Not stored; the value is ignored.
    }

    public final void setDruid(int druid) {
        // Not stored; the value is ignored.
    }

    /**
     * Apart from setCharacters, this is the only discarding setter that takes a String; the body
     * never reads the argument.
     */
    public final void setIcon(@NotNull String icon) {
        // Not stored; the value is ignored.
    }

    public final void setLand(int land) {
        // Not stored; the value is ignored.
    }

    public final void setPaladin(int paladin) {
        // Not stored; the value is ignored.
    }

    /**
     * No state here records this value, so no getter reflects it afterwards.
     */
    public final void setPrepared(int prepared) {
        // Not stored; the value is ignored.
    }

    public final void setRanger(int ranger) {
        // Not stored; the value is ignored.
    }

    public final void setSorcerer(int sorcerer) {
        // Not stored; the value is ignored.
    }
}
