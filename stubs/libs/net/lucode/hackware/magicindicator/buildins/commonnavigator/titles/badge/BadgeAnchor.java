// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor):
// only the anchors the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Edge of the title's text that a badge is placed against.
 */
public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
