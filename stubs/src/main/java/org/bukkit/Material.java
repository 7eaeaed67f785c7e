// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source: the 24 foods FoodExp compares, and one item
// that is consumed but is no food.
package org.bukkit;

public enum Material {
    APPLE, MUSHROOM_SOUP, BREAD, PORK, GRILLED_PORK, GOLDEN_APPLE, RAW_FISH, COOKED_FISH,
    COOKIE, MELON, RAW_BEEF, COOKED_BEEF, RAW_CHICKEN, COOKED_CHICKEN, CARROT_ITEM, POTATO_ITEM,
    BAKED_POTATO, POISONOUS_POTATO, PUMPKIN_PIE, RABBIT, COOKED_RABBIT, RABBIT_STEW, MUTTON,
    COOKED_MUTTON, MILK_BUCKET
}
