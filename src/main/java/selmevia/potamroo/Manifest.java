package selmevia.potamroo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "selmevia.potamroo.permission.C2D_MESSAGE";
    }
}
