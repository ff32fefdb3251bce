package com.torbemex.jashanmall.views;

/**
 * One entry of a PopupMenu: the id given to add() and its title text.
 */
public class MenuItem {
    private int id;
    private String title;

    public MenuItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
