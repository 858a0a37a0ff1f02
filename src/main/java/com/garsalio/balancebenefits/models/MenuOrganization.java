/*
 * Holds the server's menu layout as a main list, a more list and a default entry, all filled by
 * Gson. getAllMenus joins main then more, keeping only entries whose exists() is true, and
 * containsMenuOption searches that filtered list by id.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuOrganization implements Serializable {

    @SerializedName("MainMenus")
    @Expose
    private ArrayList<MainMenu> main;
    @SerializedName("MoreMenus")
    @Expose
    private ArrayList<MainMenu> more;
    @SerializedName("DefaultMenu")
    @Expose
    private MainMenu defaultMenu;

    public ArrayList<MainMenu> getMore() {
        return more;
    }

    public ArrayList<MainMenu> getMain() {
        return main;
    }

    /**
     * Keeps server order, with main entries first and then more entries; an id present in both
     * lists appears twice. Example: main [2, 10] and more [35] give [2, 35], since 10 maps to no
     * Type.
     */
    public ArrayList<MainMenu> getAllMenus() {
        ArrayList<MainMenu> menus = new ArrayList<>();

        for (MainMenu menuOption : main) {
            if (menuOption.exists()) {
                menus.add(menuOption);
            }
        }

        for (MainMenu menuOption : more) {
            if (menuOption.exists()) {
                menus.add(menuOption);
            }
        }

        return menus;
    }

    public MainMenu getDefaultMenu() {
        return defaultMenu;
    }

    /**
     * Rebuilds the filtered list on every call, so an id held only by a non-existing entry, such
     * as 10, returns false.
     */
    public boolean containsMenuOption(int id) {
        for (MainMenu menuOption : getAllMenus()) {
            if (menuOption.getId() == id) {
                return true;
            }
        }

        return false;
    }
}
