/*
 * Stand-in for me.leefeng.promptlibrary.PromptButtonListener of the PromptDialog library (not
 * served): told when its PromptButton is tapped.
 */
package me.leefeng.promptlibrary;

public interface PromptButtonListener {

    void onClick(PromptButton button);
}
