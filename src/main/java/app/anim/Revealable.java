/*
 * Exposes a float reveal radius on any implementer so animations can drive it through the single
 * shared PROPERTY, whose get and setValue just forward to the interface's accessors.
 */
package app.anim;

/**
 * 带 revealRadius 属性的接口及其属性对象
 */
public interface Revealable {

    void setRevealRadius(float radius);

    float getRevealRadius();

    RevealRadiusProperty PROPERTY = new RevealRadiusProperty();

    class RevealRadiusProperty extends android.util.FloatProperty<Revealable> {

        public RevealRadiusProperty() {
            super("revealRadius");
        }

        @Override
        public Float get(Revealable object) {
            return object.getRevealRadius();
        }

        @Override
        public void setValue(Revealable object, float value) {
            object.setRevealRadius(value);
        }
    }
}
