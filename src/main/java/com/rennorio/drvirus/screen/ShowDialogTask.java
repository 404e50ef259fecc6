package com.rennorio.drvirus.screen;

class ShowDialogTask implements Runnable {
    final MainMenuScreen screen;

    ShowDialogTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Only scoreMenuDialog.setVisible(true) runs; nothing else on the screen changes.
        screen.scoreMenuDialog.setVisible(true);
    }
}
