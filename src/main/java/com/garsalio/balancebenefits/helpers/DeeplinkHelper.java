/*
 * Resolves a deeplink route to the main menu entry with the same id among all menus held by the
 * current session's token info.
 */
package com.garsalio.balancebenefits.helpers;

import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.models.DeeplinkRoute;
import com.garsalio.balancebenefits.models.MainMenu;

import java.util.ArrayList;

public class DeeplinkHelper {

	public static MainMenu getMenu(DeeplinkRoute deeplinkRoute){
		ArrayList<MainMenu> mainMenus = MyApplication.getSession().getTokenInfo().getMenus().getAllMenus();

		for (MainMenu mainMenu : mainMenus) {
			if(mainMenu.getId() == deeplinkRoute.getId()) {
				return mainMenu;
			}
		}
		// Null when no menu matches, including when the menu list is empty.
		return null;
	}
}
